/*
 * Base for UI widgets: position, size, a hit rectangle, drawing of the border and background,
 * click detection, and a background color that fades step by step. Call updateComponent once per
 * tick. It reads the shared Mouse state, fires clicked on a press, moves the color toward its
 * target, and then runs the subclass update.
 */
package UI;

import API.MainClass;

import Input.Mouse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public abstract class UIComponent{
	//Colors
	protected Color backgroundColor = new Color(240,240,240), borderColor = new Color(0,0,0), fadeColor = backgroundColor;
	protected boolean fading = false;
	protected int fadeSpeed = 2;
	private Color currentBackgroundColor = backgroundColor;

	
	//Border width
	protected int borderWidth = 3;
	
	//Component Size, Position
	protected int x, y, width, height;
	
	//Mouse interaction
	protected Rectangle clipRect;
	protected boolean hovering = false, clicking = false;
	
	//construct the component
	public UIComponent(int x, int y, int width, int height){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		calculateRect();
	}
	
	//Interface methods the component has to implement
	public abstract void draw(Graphics2D g);
	protected abstract void update();
	protected void clicked(){}
	
	//Center the component
	protected void setCentered(){
		setCentered(true, true);
	}
	
	protected void setCentered(boolean horizontal, boolean vertical){
		// With a window 800 wide and a width of 400, x becomes 200.
		if(horizontal) this.x = MainClass.WIDTH/2 - width/2;
		if(vertical) this.y = MainClass.HEIGHT/2 - height/2;
		calculateRect();
	}
	
	//to draw the background of a component
	protected void drawBackground(Graphics2D g){
		g.setColor(borderColor);
		g.fillRect(x, y, width, height);
		g.setColor(currentBackgroundColor);
		g.fillRect(x+borderWidth, y+borderWidth, width-(borderWidth*2), height-(borderWidth*2));	
	}
	
	private void calculateRect(){
		// Hit tests read this rectangle rather than the fields, so it must be rebuilt after x, y,
		// width or height change.
		clipRect = new Rectangle(x,y,width,height);
	}
	public void reset(){
		hovering = false;
		clicking = false;
		currentBackgroundColor = backgroundColor;
	}
	
	/**
	 * Moves one channel at most fadeSpeed toward the target, where dif is current minus target.
	 * For example, current 240, target 215 and speed 7 give 233, and a dif of 3 lands exactly on
	 * the target.
	 */
	private int calculateNewColorValue(int current, int dif){
		int i = current;
		if(dif>0){
			if(dif>=fadeSpeed) i -= fadeSpeed;
			else i -= dif;
		}else if(dif<0){
			dif*=-1;
			if(dif>=fadeSpeed)	i += fadeSpeed;
			else i += dif;
		}
		return i;
	}
	
	public void updateComponent(){
		boolean down = Mouse.isMouseDown();
		hovering = clipRect.contains(Mouse.getMouseLocation());
		//if our mouse state changed
		if(down != clicking){
			clicking = down;
			if(down){
				if(hovering) clicked();
			}
		}
		//to calculate the fading
		Color current = currentBackgroundColor;
		Color fade = backgroundColor;
		if(fading) { fade = fadeColor; }
		if(current.getRGB()!=fade.getRGB()){
			int red = current.getRed(), green = current.getGreen(), blue = current.getBlue();
			int rDif = red - fade.getRed(), gDif = green - fade.getGreen(), bDif = blue - fade.getBlue();
			red = calculateNewColorValue(red,rDif);
			green = calculateNewColorValue(green,gDif);
			blue = calculateNewColorValue(blue, bDif);
			currentBackgroundColor = new Color(red, green, blue);
		}
		update();
	}
}
