/*
 * Holds integer string ids as constants so screen code can name a string by field instead of by
 * raw number.
 */
package resources;

/**
 * String ids of the account and safety screen; the same values as app.resources2.StringResources.
 */
public final class StringResources {
    /**
     * Each field is a compile-time constant, so Java copies its value into the classes that use
     * it, and changing a value means recompiling those classes.
     */
    public static final int account_and_safety = 2131951647;
    public static final int account_id = 2131951653;
    public static final int app_name = 2131951676;
    public static final int bind_ing_account = 2131951706;
    public static final int bind_success = 2131951707;
    public static final int change_account_content = 2131951751;
    public static final int common_confirm = 2131951790;
    public static final int common_loading = 2131951801;
    public static final int has_set_up = 2131951911;
    public static final int not_bind = 2131952064;
    public static final int not_now = 2131952066;
    public static final int not_set_up = 2131952067;
    /**
     * As in the fields above, names run alphabetically and values rise in the same order, ending
     * with the highest id here.
     */
    public static final int unbind_success = 2131952266;
    public static final int unlink_your_account = 2131952269;
    public static final int unlink_your_account_content = 2131952270;
}
