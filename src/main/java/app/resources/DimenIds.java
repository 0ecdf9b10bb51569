/*
 * Holds one named int constant for other code to reference.
 */
package app.resources;

public final class DimenIds {
	public static final int marginDefault = 2131165543;
}
