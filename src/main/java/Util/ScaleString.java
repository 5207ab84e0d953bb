package Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

public class ScaleString
{
	StringBuilder builder;
	Font font;
	String fontName;
	int fontSize;
	Color color;
	
	int width;
	int height;
	
	int x;
	int y;
	int orgX;
	int orgY;
	
	boolean centered = false;
	
	public ScaleString()
	{
		setup();
	}
	
	public ScaleString(String s)
	{
		//initialize the builder in case its null
		setup();
		//set up the builder that we'll be using
		builder.append(s);
	}
	
	public ScaleString(String s, String f, int fontSize, Color c, int x, int y, int width, int height, boolean centered)
	{
		//initialize the builer
		setup();
		
		builder.append(s);
		
		fontName = f;
		this.fontSize = fontSize;
		color = c;
		orgX = x;
		orgY = y;
		this.width = width;
		this.height = height;
		this.centered = centered;
		
		//modify the font so that it fits inside the desired area
		calculateCoords();
	}
	
	private void setup()
	{
		builder = new StringBuilder();
	}
	
	private void calculateCoords()
	{
		//set the x and y back to default
		x = orgX;
		y = orgY;
		
		AffineTransform af = new AffineTransform();
		FontRenderContext frc = new FontRenderContext(af, true, true);
		// Each pass shrinks the font by one point until the text fits, so a large starting size
		// with a long string means many font lookups.
		while(true)
		{
			//create the font with the font's name and font size, then get the bounds of the string in that font
			font = Font.decode(fontName + " " + fontSize);
			//turn the bounds that we found into a rectangle
			Rectangle r = font.getStringBounds(toString(), frc).getBounds();
			//if the string is wider or taller than the desired area, scale the font size down (a width or height of 0 or less means no limit in that direction)
			if (((r.getWidth() > width) && (width > 0)) || ((r.getHeight() > height) && (height > 0)))
				fontSize--;
			//otherwise we're done
			else
				break;
		}
		
		//if we need to center the font, modify the x and y to reflect that
		if (centered)
		{
			//recalculate the rectangle now, because it may have changed since we started
			font = Font.decode(fontName + " " + fontSize);
			Rectangle r = font.getStringBounds(toString(), frc).getBounds();
			
			//center the string
			x -= r.getWidth() / 2.0;
			// Centering moves x left by half the text width, and y down by a quarter of its height
			// so the baseline sits near the middle of orgY.
			y += r.getHeight() / 4.0;
		}
	}
	
	public void changeData(String f, int fontSize, Color c, int x, int y, int width, int height, boolean centered)
	{
		fontName = f;
		this.fontSize = fontSize;
		color = c;
		orgX = x;
		orgY = y;
		this.width = width;
		this.height = height;
		this.centered = centered;
		
		calculateCoords();
	}
	
	public void draw(Graphics2D g)
	{
		draw(g, x, y, color);
	}
	
	public void draw(Graphics2D g, Color c)
	{
		draw(g, x, y, c);
	}
	
	/**
	 * This draws at the given position and skips the centering offset computed for the stored x
	 * and y.
	 */
	public void draw(Graphics2D g, int x, int y, Color c)
	{
		g.setFont(font);
		g.setColor(c);
		g.drawString(toString(), x, y);
	}
	
	/**
	 * The fit and centering are recalculated for the new text; changing the builder directly
	 * through getBuilder skips that step.
	 */
	public void setString(String s)
	{
		clear();
		builder.append(s);
		calculateCoords();
	}
	
	@Override
	public String toString()
	{
		return builder.toString();
	}
	
	public void clear()
	{
		builder.delete(0, builder.length());
	}

	public StringBuilder getBuilder()
	{
		return builder;
	}
}
