/*
 * A centered 400 by 600 panel holding one button; the panel's own update only updates that button.
 */
package UI;

import API.MainClass;

import java.awt.Color;
import java.awt.Graphics2D;

public class Popup extends UIComponent {
	Button b;
	public Popup(){
		super(0,0,400,600);
		super.setCentered();
		fadeColor = Color.yellow;
		// The button closes the popup by turning the overlay off.
		b = new Button("jaja", 50, 50, 250, 50, () -> MainClass.enableOverlay = false);
	}

	@Override
	public void draw(Graphics2D g) {
		super.drawBackground(g);
		b.draw(g);
		
	}

	@Override
	protected void update() {
		b.updateComponent();
	}

	@Override
	protected void clicked() {
		
	}

}
