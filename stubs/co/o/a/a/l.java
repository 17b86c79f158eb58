/*
 * Stand-in for the ad SDK's string helper l.
 */
package co.o.a.a;

public class l {
	/** Whether s is null or empty. */
	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}

	/** The game folder's name for a package. */
	public static String b(String packageName) {
		return packageName.replace('.', '_');
	}
}
