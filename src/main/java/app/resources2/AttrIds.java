/*
 * Holds five compile-time int constants whose values, 2130903040 through 2130903046, rise with
 * name order, skipping 2130903042–2130903043.
 */
package app.resources2;

public final class AttrIds {
	public static final int android_wear_capabilities = 2130903040;
	public static final int month_global = 2130903041;
	public static final int progress_spinner_sequence = 2130903044;
	public static final int serverModes = 2130903045;
	public static final int themeModes = 2130903046;
}
