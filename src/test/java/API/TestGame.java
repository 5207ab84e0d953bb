/*
 * MainClass subclass for tests: it starts with one Recorder that counts its init, update,
 * updateAlways and draw calls and logs the name of each input callback. The game loop and the
 * event thread write these while the test thread reads them. That is why the counters are volatile
 * and the log is a copy-on-write list. open shows the window, close clears running and disposes
 * the frame, and waitFor polls a condition.
 */
package API;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

/**
 * Test helper: a 640x480 game, 120 ticks and 10 frames a second, whose one State records what
 * reaches it.
 */
public class TestGame extends MainClass {
	public static class Recorder extends State {
		public volatile int inits, updates, always, draws;
		public final List<String> events = new CopyOnWriteArrayList<String>();
		public void init(){ inits++; }
		public void update(){ updates++; }
		public void updateAlways(){ always++; }
		public void draw(Graphics2D g){
			draws++;
			g.setColor(Color.white);
			// A known white background lets pixel checks, such as the darkened value in
			// MainClassTest, tell the overlay apart.
			g.fillRect(0, 0, WIDTH, HEIGHT);
		}
		public void keyPressed(KeyEvent k){ events.add("keyPressed"); }
		public void keyReleased(KeyEvent k){ events.add("keyReleased"); }
		public void mouseMove(MouseEvent m){ events.add("mouseMove"); }
		public void mouseScroll(MouseWheelEvent m){ events.add("mouseScroll"); }
		public void mousePress(MouseEvent m){ events.add("mousePress"); }
		public void mouseRelease(MouseEvent m){ events.add("mouseRelease"); }
	}
	
	public final Recorder state = new Recorder();
	JFrame frame;
	public TestGame(){
		super(640, 480, "Test");
		// The rates are set in the constructor so they are in place before openWindow starts the
		// loop.
		tps = 120;
		fps = 10;
	}
	protected void initialize(){
		manager.startWith(state);
	}
	public TestGame open(){
		frame = openWindow(false, false);
		return this;
	}
	public void close(){
		running = false;
		frame.dispose();
	}
	
	/**
	 * Events and paints reach the program late on a busy machine: polls until done, for 10 s at most.
	 */
	public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while(!done.getAsBoolean()){
			// Once 10 s have passed without the condition, the failing assert ends the test with
			// the message.
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}
}
