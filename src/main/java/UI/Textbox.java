/*
 * A selectable box whose text is set from typed on every update. Clicking inside it selects it,
 * which fades the background to pale yellow.
 */
package UI;

import Input.Mouse;

import Util.ScaleString;

import java.awt.Color;
import java.awt.Graphics2D;

public class Textbox extends UIComponent {
	boolean selected = false;
	String typed = "I Typed This";
	ScaleString scaled;
	public Textbox(int x, int y, int width, int height){
		super(x, y, width, height);
		super.setCentered();
		fadeColor = new Color(240,240,165);
		scaled = new ScaleString("", "Arial", 20, Color.black, this.x + width/2, this.y + height/2, width, height, true);
	}
	@Override
	public void draw(Graphics2D g) {
		super.drawBackground(g);
		scaled.draw(g);
	}
	@Override
	protected void update() {
		// While the mouse is held, clicking stays true, so a press outside the box clears the
		// selection on each tick until release.
		if(clicking && !clipRect.contains(Mouse.getMouseLocation())){
			selected = false;
		}
		scaled.setString(typed);
		fading = selected;
	}
	@Override
	protected void clicked() {
		selected = true;
	}
	
}
