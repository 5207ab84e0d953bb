/*
 * Play screen: draws one 32 by 32 tile from the tile sheet at x, y on a black panel. Arrow keys
 * move the tile 8 pixels per press. The wheel flips it between tiles 0 and 1. Escape switches back
 * to the menu instance. Since that instance is reused, the position survives a round trip.
 */
package Example;

import API.MainClass;
import API.State;

import Util.Spritesheet;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;

/**
 * One tile of the sheet: the arrow keys move it, the wheel switches tiles, Escape goes back.
 */
public class PlayState extends State {
	Spritesheet sheet = new Spritesheet("/Example/tiles.png", 32, 32);
	/**
	 * The start position centres a 32 pixel tile in the 640 by 480 window: 304 = (640 - 32) / 2
	 * and 224 = (480 - 32) / 2.
	 */
	int x = 304, y = 224, tile = 0;
	
	public void init(){
		
	}
	public void draw(Graphics2D g){
		g.setColor(Color.black);
		g.fillRect(0, 0, MainClass.WIDTH, MainClass.HEIGHT);
		g.drawImage(sheet.getImage(tile, 0), x, y, null);
	}
	public void update(){
		
	}
	public void updateAlways(){
		
	}
	
	public void keyPressed(KeyEvent k){
		switch(k.getKeyCode()){
			case KeyEvent.VK_LEFT: x -= 8; break;
			case KeyEvent.VK_RIGHT: x += 8; break;
			case KeyEvent.VK_UP: y -= 8; break;
			case KeyEvent.VK_DOWN: y += 8; break;
			case KeyEvent.VK_ESCAPE: MainClass.manager.setState(ExampleGame.menu); break;
		}
	}
	public void mouseScroll(MouseWheelEvent m){
		// Any wheel step, in either direction, toggles 0 and 1. UtilTest shows the sheet is 64 by
		// 32, so it holds two tiles.
		tile = 1 - tile;
	}
}
