package app.resources2;

/**
 * Ids run 2131820544 to 2131820546; nav_setting cannot label a switch case.
 */
public final class NavigationIds {
    public static final int nav_account = 2131820544;
    public static final int nav_home = 2131820545;
    public static final int nav_setting;

    // Assigned at class initialization, so this is not a compile-time constant.
    static {
        nav_setting = 2131820546;
    }
}
