/*
 * Tests Button and Textbox without a window. A TestGame is built but never opened, and a fresh
 * StateManager with the Recorder goes into MainClass.manager, so Mouse has somewhere to forward
 * events. Events go straight to a Mouse. Widgets are ticked by hand, then drawn onto a white 640
 * by 480 image whose pixels are checked.
 */
package UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import API.MainClass;
import API.StateManager;
import API.TestGame;

import Input.Mouse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

public class WidgetTest {
	static TestGame game;
	static Mouse mouse = new Mouse();
	
	@BeforeClass
	public static void setUp(){
		game = new TestGame();
		// Mouse's handlers call MainClass.manager, so it must exist before any click.
		MainClass.manager = new StateManager();
		MainClass.manager.startWith(game.state);
	}
	
	/** Sends a press and a release at x, y as the panel does, each held for a few ticks. */
	static void click(UIComponent c, int x, int y){
		mouse.mousePressed(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		// Three ticks with the button held let the widget see the down state over more than one
		// update.
		tick(c, 3);
		mouse.mouseReleased(new MouseEvent(game, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
		tick(c, 3);
	}
	static void tick(UIComponent c, int n){
		for(int i = 0; i < n; i++) c.updateComponent();
	}
	static BufferedImage draw(UIComponent c){
		BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 640, 480);
		c.draw(g);
		return img;
	}
	static Color background(UIComponent c){
		// One pixel just inside the border gives the fill colour.
		return new Color(draw(c).getRGB(c.x + c.borderWidth + 1, c.y + c.borderWidth + 1));
	}
	/** True when the image has dark pixels inside the component's inner area and none outside its box. */
	static boolean textInside(UIComponent c){
		BufferedImage img = draw(c);
		int inside = 0;
		for(int x = 0; x < 640; x++) for(int y = 0; y < 480; y++){
			// Pixels with red above 100 count as background. Any darker pixel outside clipRect
			// fails at once, and those inside the border area are counted.
			if(new Color(img.getRGB(x, y)).getRed() > 100) continue;
			if(!c.clipRect.contains(x, y)) return false;
			if(x >= c.x + c.borderWidth && x < c.x + c.width - c.borderWidth && y >= c.y + c.borderWidth && y < c.y + c.height - c.borderWidth) inside++;
		}
		return inside > 0;
	}
	
	@Test
	public void buttonRunsItsActionOnAPressOverItAndHighlightsWhileHovered(){
		int[] runs = {0};
		// Centred across: the box is 220 to 420, 100 to 160 down.
		Button b = new Button("Play", 0, 100, 200, 60, () -> runs[0]++);
		// x 100 is left of the 220 to 420 box, so nothing runs and the fill stays at its unhovered
		// blue of 240.
		click(b, 100, 130);
		assertEquals(0, runs[0]);
		assertEquals(240, background(b).getBlue());
		click(b, 320, 130);
		assertEquals(1, runs[0]);
		// The last event left the pointer at 320, 130 over the button, so further ticks keep
		// hovering and the colour fades.
		tick(b, 5);
		assertTrue("fades toward the highlight", background(b).getBlue() < 240);
		assertTrue("label inside the box", textInside(b));
	}
	
	@Test
	public void textboxIsSelectedByAPressInsideAndDeselectedByOneOutside(){
		// Centred: the box is 220 to 420 across, 220 to 260 down.
		Textbox t = new Textbox(0, 0, 200, 40);
		click(t, 320, 240);
		assertTrue("fades toward the highlight", background(t).getBlue() < 240);
		// A press at 10, 10 lies outside the box and clears the selection.
		click(t, 10, 10);
		assertFalse(t.selected);
		assertTrue("text inside the box", textInside(t));
	}
}
