/*
 * Declares an empty Applet subclass that holds only a serialization id.
 */
package API;

import java.applet.Applet;

public class test extends Applet {
	private static final long serialVersionUID = 1L;
}
