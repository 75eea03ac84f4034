/*
 * Asks the system only for runtime permissions that are still denied, from an Activity or a
 * Fragment. requestPermissionsFor is the main path: it validates the caller, filters the list
 * through filterDenied, wraps what is left in a PermissionRequest, and passes it to
 * dispatchRequest, which picks the Activity or Fragment API. The grant result comes back later
 * through the caller's own permission callback, not through a return value here.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * A null caller fails both instanceof tests, so getClass() then throws NullPointerException
     * rather than IllegalArgumentException.
     */
    public static void checkCaller(final Object caller) {
        if (caller instanceof Activity || caller instanceof Fragment) {
            return;
        }
        throw new IllegalArgumentException("The caller must be an Activity or a Fragment: " + caller.getClass().getName());
    }

    public static boolean requestPermissions(Activity caller, int requestCode, String... permissions) {
        return requestPermissionsFor(caller, requestCode, permissions);
    }

    public static PermissionRequest newRequest(int requestCode, String... permissions) {
        PermissionRequest request = new PermissionRequest();
        request.requestCode = requestCode;
        request.permissions = permissions;
        return request;
    }

    /**
     * Returns true only when nothing needed asking, which includes an empty permissions list;
     * false means a request was sent for the still-denied subset. For a Fragment, requireContext
     * throws if it is not attached.
     */
    public static boolean requestPermissionsFor(Object caller, int requestCode, String... permissions) {
        checkCaller(caller);

        Context context = caller instanceof Fragment ? ((Fragment) caller).requireContext() : (Activity) caller;
        // Determine if we actually need to request permissions.
        String[] requestPermissions = filterDenied(context, permissions);
        if (requestPermissions.length > 0) {
            // Request the permissions not granted yet.
            requestWithRequest(caller, newRequest(requestCode, requestPermissions));
            return false;
        } else {
            // All permissions already granted.
            return true;
        }
    }

    public static void requestWithRequest(final Object caller, final PermissionRequest request) {
        checkCaller(caller);
        dispatchRequest(caller, request.permissions, request.requestCode);
    }

    public static void dispatchRequest(final Object caller, final String[] permissions,
                                       final int requestCode) {
        // Any other caller type is silently ignored, so the public entry points run checkCaller
        // first.
        if (caller instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) caller, permissions, requestCode);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Keeps input order and duplicates; with no input, or nothing denied, the result is an empty
     * array.
     */
    public static String[] filterDenied(final Context context, String... requestPermissions) {
        List<String> deniedCheck = new ArrayList<>(requestPermissions.length);
        for (String perm : requestPermissions) {
            if (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED) {
                deniedCheck.add(perm);
            }
        }
        return deniedCheck.toArray(new String[deniedCheck.size()]);
    }

    public static boolean hasAllPermissions(final Context context, final String... perms) {
        // Unlike requestPermissionsFor, an empty list counts as not granted here.
        if (perms.length < 1) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * From SDK 29 up this returns true without any check; below that, WRITE_EXTERNAL_STORAGE must
     * be granted.
     */
    public static boolean hasStoragePermission(Context context) {
        return Build.VERSION.SDK_INT >= 29 || PermissionHelper.hasAllPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
