package API;

import Input.Keyboard;
import Input.Mouse;

import UI.Overlay;
import UI.Popup;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Base panel for a game: owns the loop thread and routes update and draw through a shared
 * StateManager held in static fields.
 */
public abstract class MainClass extends JPanel implements Runnable {
	volatile boolean running = false;
	public static int WIDTH;
	public static int HEIGHT;
	public static Dimension SIZE;
	public static String NAME;
	
	public static StateManager manager;
	public static Overlay overlay;
	public static boolean enableOverlay = true;

	private Thread thread;
	
	//variables for updating/drawing timing
	protected long tps = 60, fps = 100;
	/**
	 * Nanoseconds per tick and per frame, set in init from tps and fps; with tps 60 that gives
	 * 16666666.
	 */
	protected long targetTime, frameTime;
	protected long nextTick = 0, nextFrame = 0;
	
	
	public static Mouse mouse;
	public static Keyboard keyboard;

	/**
	 * Sets the static size and name, so only one instance per program keeps these fields
	 * consistent.
	 */
	public MainClass(int w, int h, String s){
		WIDTH = w;
		HEIGHT = h;
		SIZE = new Dimension(WIDTH,HEIGHT);
		NAME = s;
		setPreferredSize(SIZE);
		setFocusable(true);
		requestFocus();

	
	}
	/**
	 * In fullscreen mode the frame goes on the first screen device and is not centred.
	 */
	public JFrame openWindow(boolean resizeable, boolean fullscreen){
		JFrame frame = new JFrame(NAME);
		frame.setContentPane(this);
		frame.setResizable(resizeable);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		if(fullscreen){
			frame.setUndecorated(true);
			GraphicsDevice vc = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0];
			vc.setFullScreenWindow(frame);
		}
		frame.pack();
		if(!fullscreen) frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		return frame;
	}
	/**
	 * Starts the loop once the panel joins a window; the null check keeps a second addNotify from
	 * starting another thread.
	 */
	public void addNotify(){
		super.addNotify();
		if(thread == null){
			thread = new Thread(this);
			thread.start();
		}
		
	}
	
	private void init(){
		targetTime = 1000000000/tps;
		frameTime = 1000000000/fps;
		
		manager = new StateManager();
		mouse = new Mouse();
		keyboard = new Keyboard();
		
		overlay = new Overlay();
		overlay.addComponent(new Popup());
		
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addMouseWheelListener(mouse);
		addKeyListener(keyboard);
		running = true;
	}
	
	protected abstract void initialize();
 

	/**
	 * Busy loop with no sleep: it repaints only when nextFrame has passed and runs update only when
	 * nextTick has passed.
	 */
	public void run() {
		long last = 0; int currentTps = 0;
		init();
		initialize();
		 while(running){
			 long time = System.nanoTime();
			 // Once a second has gone by, the tick counter resets, so update runs at most tps times
			 // per window.
			 if(time - last >= 1000000000){
				last = time;
				currentTps = 0;
			 }
			 if(time>=nextFrame){
				 nextFrame = time + frameTime;
				 repaint();
			 }
			 if(time>=nextTick){
				 nextTick = time + targetTime;
				 if(currentTps<tps) update();
				 currentTps++;
			 }
		 }
	}
	
	private void update(){
		manager.update();
		if(enableOverlay) overlay.update();
	}
	/**
	 * Only text antialiasing is set, and the hints are replaced rather than merged. Nothing is drawn
	 * until init has set the manager and overlay on the loop thread.
	 */
	public void paintComponent(Graphics g){
		if(!running) return;
		Graphics2D g2 = (Graphics2D) g;
		RenderingHints rh = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setRenderingHints(rh);
		manager.draw(g2);
		if(enableOverlay) overlay.draw(g2);
	}
	
}
