package Input;

import API.MainClass;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Keeps the pointer's panel position and button state for the widgets, which read them once a
 * tick, and hands every event on to the StateManager.
 */
public class Mouse extends MouseAdapter {
	/**
	 * Volatile because the AWT event thread writes these and the loop thread reads them.
	 */
	private static volatile boolean mouseDown = false;
	private static volatile Point mouseLocation = new Point();
	
	public static boolean isMouseDown(){
		return mouseDown;
	}
	public static Point getMouseLocation(){
		return mouseLocation;
	}
	
	public void mousePressed(MouseEvent m){
		// The location is written before mouseDown, so a widget that reads mouseDown first also
		// sees the press point.
		mouseLocation = m.getPoint();
		mouseDown = true;
		MainClass.manager.mousePress(m);
	}
	public void mouseReleased(MouseEvent m){
		mouseLocation = m.getPoint();
		mouseDown = false;
		MainClass.manager.mouseRelease(m);
	}
	public void mouseMoved(MouseEvent m){
		mouseLocation = m.getPoint();
		MainClass.manager.mouseMove(m);
	}
	public void mouseDragged(MouseEvent m){
		// A drag keeps the location moving while mouseDown stays true.
		mouseMoved(m);
	}
	/**
	 * The wheel leaves the stored location unchanged.
	 */
	public void mouseWheelMoved(MouseWheelEvent m){
		MainClass.manager.mouseScroll(m);
	}
}
