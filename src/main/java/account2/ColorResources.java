/*
 * Gives the account screens two colour ids as static constants to read instead of R.color.
 */
package account2;

/**
 * Colour ids of the account screens. Colours are not pinned, so the values come from R.
 */
public final class ColorResources {
    public static final int g70 = R.color.g70;
    public static final int gn40 = R.color.gn40;
}
