/*
 * Opens one real TestGame window for the whole class and closes it after the last test. Before any
 * test runs, it waits until the Recorder has had exactly one init and at least one update and one
 * draw. The tests check the loop's update and paint rates and the overlay popup.
 */
package API;

import static API.TestGame.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainClassTest {
	static TestGame game;
	
	@BeforeClass
	public static void open() throws Exception {
		game = new TestGame().open();
		waitFor("the state updated and drawn", () -> game.state.inits == 1 && game.state.updates > 0 && game.state.draws > 0);
	}
	@AfterClass
	public static void close(){
		game.close();
	}
	
	@Test
	public void loopUpdatesAtTpsAndPaintsAtFps() throws Exception {
		int updates = game.state.updates, draws = game.state.draws;
		Thread.sleep(1000);
		// At 120 ticks a second, more than 90 leaves room for a slow machine. At 10 frames a
		// second, fewer than 30 paints shows that painting runs well below the tick rate.
		assertTrue("updates in a second at tps 120", game.state.updates - updates > 90);
		assertTrue("paints in a second at fps 10", game.state.draws - draws < 30);
	}
	
	@Test
	public void overlayDarkensThePanelUntilThePopupButtonClosesIt() throws Exception {
		BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		game.paintComponent(img.createGraphics());
		// The Recorder paints white, so a blue channel of 55 at (10, 10) shows the overlay
		// darkening it.
		assertEquals("darkened state", 55, img.getRGB(10, 10) & 0xff);
		assertEquals("popup background", 0xf0f0f0, img.getRGB(130, 240) & 0xffffff);
		// The popup's button is centred: 195 to 445 across, 50 to 100 down.
		MainClass.mouse.mousePressed(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, 320, 75, 1, false));
		// The press alone closes the overlay, so the wait comes before the release.
		waitFor("the overlay closed", () -> !MainClass.enableOverlay);
		MainClass.mouse.mouseReleased(new MouseEvent(game, MouseEvent.MOUSE_RELEASED, 0, 0, 320, 75, 1, false));
		int updates = game.state.updates;
		waitFor("the loop going on", () -> game.state.updates > updates + 10);
		// Sets the static flag back so later tests see the overlay again.
		MainClass.enableOverlay = true;
	}
}
