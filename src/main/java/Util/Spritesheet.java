/*
 * Cuts fixed-size cells out of one sheet image, picking each cell by its column and row.
 */
package Util;

import java.awt.image.BufferedImage;

public class Spritesheet
{
	BufferedImage src;
	int width;
	int height;
	
	public Spritesheet(BufferedImage src, int width, int height)
	{
		this.src = src;
		this.width = width;
		this.height = height;
	}
	
	public Spritesheet(String srcPath, int width, int height)
	{
		// loadImage returns null when reading fails, so getImage would then fail.
		this.src = ImageLoader.loadImage(srcPath);
		this.width = width;
		this.height = height;
	}
	
	public BufferedImage getImage(int x, int y)
	{
		// With 16 by 16 cells, cell (2,1) starts at pixel (32,16).
		return src.getSubimage(x * width, y * height, width, height);
	}
}
