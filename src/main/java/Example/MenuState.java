/*
 * Menu screen. Each frame it fills the panel dark gray, then draws the title, text box and Play
 * button over it. Each update polls the text box and the button, so a click on Play runs its
 * action inside update.
 */
package Example;

import API.MainClass;
import API.State;

import UI.Button;
import UI.Textbox;

import Util.ScaleString;
import Util.Sound;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Title, a text box, and a Play button that clicks and switches to the play state.
 */
public class MenuState extends State {
	/**
	 * The title is centred on the window's middle column (the final true), and its font is fitted
	 * into 500 by 80.
	 */
	ScaleString title = new ScaleString("Example Game", "Arial", 60, Color.white, MainClass.WIDTH/2, 100, 500, 80, true);
	Textbox textbox = new Textbox(0, 0, 300, 40);
	Sound click = new Sound("Example/click.wav");
	/**
	 * The action plays the click sound and asks the manager for the play state that ExampleGame
	 * keeps in a static field. StateManagerTest shows the switch happens only after the running
	 * update ends.
	 */
	Button play = new Button("Play", 0, 320, 200, 60, () -> {
		click.play();
		MainClass.manager.setState(ExampleGame.play);
	});
	
	public void init(){
		
	}
	public void draw(Graphics2D g){
		g.setColor(Color.darkGray);
		g.fillRect(0, 0, MainClass.WIDTH, MainClass.HEIGHT);
		title.draw(g);
		textbox.draw(g);
		play.draw(g);
	}
	public void update(){
		textbox.updateComponent();
		play.updateComponent();
	}
	public void updateAlways(){
		
	}
}
