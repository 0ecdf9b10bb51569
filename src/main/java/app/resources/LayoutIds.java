/*
 * Holds three named int constants, which Java copies into each class that references them.
 */
package app.resources;

public final class LayoutIds {
	public static final int layoutHeader = 2131427386;
	public static final int layoutItem = 2131427387;
	public static final int layoutFooter = 2131427394;
}
