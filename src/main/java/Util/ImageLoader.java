package Util;

import API.MainClass;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Images are read as classpath resources relative to MainClass, so a path without a leading "/"
 * resolves inside the API package.
 */
public class ImageLoader
{
	//returns null if there is an error loading the desired image
	public static BufferedImage loadImage(String path)
	{
		//try to read the image and then return it
		try
		{
			return ImageIO.read(MainClass.class.getResource(path));
		}
		//if there is an error return null
		catch (IOException | IllegalArgumentException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * The copy keeps the source's size and pixel type, and drawing onto it leaves the original
	 * untouched.
	 */
	public static BufferedImage cloneImage(BufferedImage b)
	{
		//create a blank image exactly the same as the original
		BufferedImage clone = new BufferedImage(b.getColorModel(), b.getRaster().createCompatibleWritableRaster(), b.isAlphaPremultiplied(), null);
		//copy the contents of the original onto the blank clone
		clone.getGraphics().drawImage(b, 0, 0, null);
		return clone;
	}
}
