/*
 * A bordered box with centered text that runs a supplied action when clicked; its background fades
 * toward gold while hovered.
 */
package UI;

import Util.ScaleString;

import java.awt.Color;
import java.awt.Graphics2D;

public class Button extends UIComponent{
	Runnable r;
	protected ScaleString s;
	public Button(String text, int x, int y, int width, int height, Runnable r){
		super(x, y, width, height);
		this.r = r;
		// This centers only horizontally, so the text anchor uses the new this.x but the unchanged
		// y.
		super.setCentered(true, false);
		s = new ScaleString(text, "Arial", 30, Color.black, this.x + width/2, y+height/2, width, height, true);
		borderWidth = 2;
		fadeColor = new Color(255,215,40);
		fadeSpeed = 7;
	}

	@Override
	public void draw(Graphics2D g) {
		super.drawBackground(g);
		s.draw(g);
	}
	@Override
	protected void update() {
		fading = hovering;
	}
	
	public void clicked(){
		r.run();
	}

}
