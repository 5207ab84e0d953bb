/*
 * Holds the active State and a list of registered states, and passes draw, update and input to the
 * active one. setState only queues a switch. The next update finishes the current state's tick,
 * runs updateAlways on every registered state, then inits the queued state and makes it current.
 */
package API;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

public class StateManager {
	State currentState, nextState;
	List<State> states = new ArrayList<State>();
	public StateManager(){
		
	}
	
	public void startWith(State s){
		s.init();
		registerState(s);
		// Making both fields equal means no switch is pending, so update does not init the first
		// state a second time.
		nextState = currentState = s;
	}
	
	public void setState(State s){
		nextState = s;
	}
	public void registerState(State s){
		states.add(s);
	}
	public State getCurrentState(){
		return currentState;
	}
	
	public void update(){
		if(currentState == null) return;
		currentState.update();
		for(State s : states) s.updateAlways();
		//if the next state is a new one
		if(currentState != nextState) {
			nextState.init();
			currentState = nextState;
		}
	}
	
	public void draw(Graphics2D g){
		if(currentState == null) return;
		currentState.draw(g);
	}
	
	public void keyPressed(KeyEvent k){
		currentState.keyPressed(k);
	}
	
	public void keyReleased(KeyEvent k){
		currentState.keyReleased(k);
	}
	
	public void mouseMove(MouseEvent m){
		if(currentState != null) currentState.mouseMove(m);
	}
	
	public void mouseScroll(MouseWheelEvent m){
		currentState.mouseScroll(m);
	}
	
	public void mousePress(MouseEvent m){
		currentState.mousePress(m);
	}
	public void mouseRelease(MouseEvent m){
		currentState.mouseRelease(m);
	}
	
}
