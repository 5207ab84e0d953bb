package Input;

import API.MainClass;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Hands key presses and releases on to the StateManager.
 */
public class Keyboard extends KeyAdapter {
	public void keyPressed(KeyEvent k){
		// Called on the AWT event thread, between the loop's ticks.
		MainClass.manager.keyPressed(k);
	}
	public void keyReleased(KeyEvent k){
		MainClass.manager.keyReleased(k);
	}
}
