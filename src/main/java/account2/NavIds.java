/*
 * Holds one compile-time int constant, nav_account, which callers copy when they compile.
 */
package account2;

public final class NavIds {
    public static final int nav_account =
            2131820544;
}
