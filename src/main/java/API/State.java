/*
 * Base for a screen state: subclasses supply init, draw, update and updateAlways, and the input
 * hooks default to doing nothing.
 */
package API;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public abstract class State {
	
	protected boolean mouseDown = false;
	public abstract void init();
	public abstract void draw(Graphics2D g);
	public abstract void update();
	public abstract void updateAlways();
	
	public void keyPressed(KeyEvent k){
		
	}
	public void keyReleased(KeyEvent k){
		
	}
	
	public void mouseMove(MouseEvent m){
		
	}
	public void mouseScroll(MouseWheelEvent m){
		
	}
	/**
	 * Subclasses that override press or release must call super to keep mouseDown current.
	 */
	public void mousePress(MouseEvent m){
		mouseDown = true;
	}
	public void mouseRelease(MouseEvent m){
		mouseDown = false;
	}
	
}
