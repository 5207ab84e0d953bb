/*
 * Checks ImageLoader, Spritesheet, ScaleString and Sound against the Example resources and against
 * images built in the test.
 */
package Util;

import static API.TestGame.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class UtilTest {
	@Test
	public void imageLoaderLoadsAndClonesImages(){
		BufferedImage sheet = ImageLoader.loadImage("/Example/tiles.png");
		assertEquals(64, sheet.getWidth());
		assertEquals(32, sheet.getHeight());
		// A resource that is not an image loads as null.
		assertNull(ImageLoader.loadImage("/Example/click.wav"));
		BufferedImage clone = ImageLoader.cloneImage(sheet);
		assertEquals(sheet.getType(), clone.getType());
		assertEquals(sheet.getRGB(0, 0), clone.getRGB(0, 0));
		clone.setRGB(0, 0, 0);
		// Writing to the clone leaves the source unchanged, so the pixels are copied.
		assertTrue(sheet.getRGB(0, 0) != clone.getRGB(0, 0));
		assertEquals(64, clone.getWidth());
	}
	
	@Test
	public void spritesheetReadsTheTileByColumnAndRow(){
		BufferedImage src = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		// Each pixel stores its own x in green and its y in blue, so a wrong offset in the tile
		// shows up as a wrong value.
		for(int x = 0; x < 64; x++) for(int y = 0; y < 48; y++) src.setRGB(x, y, x * 256 + y);
		// Column 2, row 1 of 16 pixel tiles starts at (32, 16), so tile pixel (15, 15) is source
		// pixel (47, 31).
		BufferedImage tile = new Spritesheet(src, 16, 16).getImage(2, 1);
		assertEquals(16, tile.getWidth());
		assertEquals(16, tile.getHeight());
		assertEquals(src.getRGB(32, 16), tile.getRGB(0, 0));
		assertEquals(src.getRGB(47, 31), tile.getRGB(15, 15));
	}
	
	static int width(ScaleString s){
		// Measures with an identity transform, antialiasing and fractional metrics, the way the
		// fitted width is compared here.
		return s.font.getStringBounds(s.toString(), new FontRenderContext(new AffineTransform(), true, true)).getBounds().width;
	}
	
	@Test
	public void scaleStringFitsAndCentresItsText(){
		ScaleString s = new ScaleString("A long line of text", "Arial", 40, Color.black, 100, 50, 120, 100, false);
		// To fit the text into 120 pixels, the font shrinks below the asked size of 40.
		assertTrue(s.font.getSize() < 40);
		assertTrue(width(s) <= 120);
		s.setString("A much longer line of text than before");
		assertTrue(width(s) <= 120);
		// A box of 0 by 0 leaves the font at its asked size.
		assertEquals(40, new ScaleString("A long line of text", "Arial", 40, Color.black, 100, 50, 0, 0, false).font.getSize());
		ScaleString centred = new ScaleString("Text", "Arial", 20, Color.black, 100, 50, 0, 0, true);
		// A centred string starts half its width left of x. A 40 pixel width gives 100 - 20 = 80.
		assertEquals((int)(100 - width(centred) / 2.0), centred.x);
	}
	
	@Test
	public void soundPlaysStopsAndJumps() throws Exception {
		AudioFileFormat file = AudioSystem.getAudioFileFormat(UtilTest.class.getResource("/Example/click.wav"));
		Sound s = new Sound("Example/click.wav");
		assertEquals(file.getFrameLength(), s.getDurationInFrames());
		// Duration in microseconds is frames times 1000000 over the frame rate. For example, 4410
		// frames at 44100 frames a second give 100000.
		assertEquals((long)(file.getFrameLength() * 1000000L / file.getFormat().getFrameRate()), s.getDurationInMicroSeconds());
		s.play();
		// Playback runs on its own, so the test polls until the position moves past 0.
		waitFor("the position to move", () -> s.getPosition() > 0);
		s.stop();
		assertFalse(s.playing());
		// jumpTo(0) rewinds a stopped clip to the start.
		s.jumpTo(0);
		assertEquals(0, s.getPosition());
	}
}
