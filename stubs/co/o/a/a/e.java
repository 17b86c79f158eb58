/*
 * Stand-in for the ad SDK's switch e: a = 1 has MainActivity move an old save folder at start.
 */
package co.o.a.a;

public class e {
	public static int a = 1;
}
