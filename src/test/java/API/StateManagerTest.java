/*
 * Drives a StateManager directly with Recorder states and no window, calling update by hand.
 */
package API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StateManagerTest {
	@Test
	public void startWithAndSetStateRunInitOnceAndSwitchAfterTheUpdate(){
		StateManager m = new StateManager();
		TestGame.Recorder a = new TestGame.Recorder(), b = new TestGame.Recorder();
		m.startWith(a);
		assertEquals(1, a.inits);
		assertSame(a, m.getCurrentState());
		m.setState(b);
		// setState only queues the switch.
		assertSame(a, m.getCurrentState());
		// This update still runs a, then inits b and makes it current, so b gets no update in the
		// same tick.
		m.update();
		assertEquals(1, a.updates);
		assertEquals(0, b.updates);
		assertEquals(1, b.inits);
		assertSame(b, m.getCurrentState());
		m.update();
		assertEquals(1, b.updates);
		assertEquals(1, b.inits);
	}
	
	@Test
	public void updateAlwaysRunsForEveryRegisteredState(){
		StateManager m = new StateManager();
		TestGame.Recorder a = new TestGame.Recorder(), idle = new TestGame.Recorder();
		m.startWith(a);
		// A registered state that is not current gets updateAlways each tick, but never update.
		m.registerState(idle);
		m.update();
		m.update();
		assertEquals(2, a.always);
		assertEquals(2, idle.always);
		assertEquals(0, idle.updates);
	}
	
	@Test
	public void updateAndDrawBeforeStartWithDoNothing(){
		StateManager m = new StateManager();
		m.update();
		// With no current state, even a null Graphics2D is not touched.
		m.draw(null);
		assertEquals(null, m.getCurrentState());
	}
}
