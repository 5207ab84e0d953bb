/*
 * Components drawn above the game. When any exist, draw dims the whole window with translucent
 * black and then draws each component in the order it was added.
 */
package UI;

import API.MainClass;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Overlay {
	List<UIComponent> components = new ArrayList<UIComponent>();
	Color overlayColor = new Color(0,0,0,200);
	public Overlay(){
		
	}
	
	public void draw(Graphics2D g){
		if(components.size() == 0) return;
		g.setColor(overlayColor);
		g.fillRect(0, 0, MainClass.WIDTH, MainClass.HEIGHT);
		for(UIComponent c : components) c.draw(g);
	}
	public void update(){
		for(UIComponent c : components) c.updateComponent();
	}
	public void addComponent(UIComponent c){
		components.add(c);
	}
}
