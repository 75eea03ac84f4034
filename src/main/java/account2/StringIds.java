/*
 * Holds one compile-time int constant, single_text, which callers copy when they compile.
 */
package account2;

public final class StringIds {
    public static final int single_text =
            2131689475;
}
