/*
 * Reads one Boolean flag from a Hilt entry point, and the other three checks all return that same
 * answer.
 */
package checks;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;

/**
 * Whether a Hilt fragment base may return a null context before it is attached: the application
 * component's entry point set decides (empty: no).
 */
public final class ContextChecks {
    /** Implemented by the application component. */
    public interface ContextCallback {
        Set<Boolean> getEntryPointSet();
    }

    private ContextChecks() {
    }

    public static boolean isHiltContext(Context context) {
        // A null context gives false without asking Hilt.
        if (context == null) {
            return false;
        }
        // Going through the application context makes every Context of the app give one answer; if
        // the set holds both values, whichever element its iterator yields first decides.
        Set<Boolean> flags = EntryPoints.get(context.getApplicationContext(), ContextCallback.class).getEntryPointSet();
        return !flags.isEmpty() && flags.iterator().next();
    }

    public static boolean isActivityContext(Context context) {
        return isHiltContext(context);
    }

    public static boolean isContextFixEnabled(Context context) {
        return isHiltContext(context);
    }

    public static boolean isValidContext(Context context) {
        return isHiltContext(context);
    }
}
