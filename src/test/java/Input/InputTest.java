/*
 * Sends real system input through java.awt.Robot to an open TestGame window. It checks that each
 * kind of event reaches the Recorder and that Mouse's static position and button flag follow the
 * pointer.
 */
package Input;

import static API.TestGame.waitFor;

import API.TestGame;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import org.junit.Test;

public class InputTest {
	@Test
	public void realInputReachesTheStateAndTheMouse() throws Exception {
		TestGame game = new TestGame().open();
		TestGame.Recorder s = game.state;
		waitFor("the loop", () -> s.updates > 0);
		Robot r = new Robot();
		// The window is centred on the screen; its place is learned from the pointer.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Moving away first makes the move to the centre a real motion event.
		r.mouseMove(0, 0);
		r.mouseMove(screen.width/2, screen.height/2);
		waitFor("mouseMove", () -> s.events.contains("mouseMove"));
		Point p = Mouse.getMouseLocation();
		// p is the pointer's panel position at the screen centre, so the panel's origin is the
		// centre minus p. Adding 100 and 400 lands on panel point (100, 400). For example, centre
		// (960, 540) with p = (320, 240) gives (740, 700).
		r.mouseMove(screen.width/2 - p.x + 100, screen.height/2 - p.y + 400);
		waitFor("the pointer at 100,400", () -> Mouse.getMouseLocation().equals(new Point(100, 400)));
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		waitFor("mousePress", () -> s.events.contains("mousePress") && Mouse.isMouseDown());
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		waitFor("mouseRelease", () -> s.events.contains("mouseRelease") && !Mouse.isMouseDown());
		r.mouseWheel(1);
		waitFor("mouseScroll", () -> s.events.contains("mouseScroll"));
		r.keyPress(KeyEvent.VK_A);
		waitFor("keyPressed", () -> s.events.contains("keyPressed"));
		r.keyRelease(KeyEvent.VK_A);
		waitFor("keyReleased", () -> s.events.contains("keyReleased"));
		// This test opens its own window, apart from MainClassTest's.
		game.close();
	}
}
