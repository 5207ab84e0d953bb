package Example;

import API.MainClass;

/**
 * Example game that starts the engine: a menu, and a play screen with a tile to move.
 */
public class ExampleGame extends MainClass {
	static MenuState menu;
	static PlayState play;
	
	public ExampleGame(){
		super(640, 480, "Example Game");
	}
	
	public static void main(String[] args){
		new ExampleGame().openWindow(false, false);
	}
	
	protected void initialize(){
		// Both states are static because the menu's Play button and the play state's Escape key
		// read them to switch screens.
		menu = new MenuState();
		play = new PlayState();
		manager.startWith(menu);
	}
}
