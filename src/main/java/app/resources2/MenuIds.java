package app.resources2;

/**
 * Menu ids start at 2131689472; only navigation is a compile-time constant.
 */
public final class MenuIds {
    public static final int menu_close;
    public static final int menu_share;
    public static final int navigation = 2131689474;
    public static final int single_text;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        menu_close = 2131689472;
        menu_share = 2131689473;
        single_text = 2131689475;
    }
}
