/*
 * Carries one request's code and permission names, plus defaults for rationale mode and button
 * labels.
 */
package app.permission;

import app.resource.StringResources;

public class PermissionRequest {

    public int rationaleMode = 1;
    public int positiveTextResId = StringResources.common_ok;
    public int negativeTextResId = StringResources.common_cancel;

    public int requestCode;
    public String[] permissions;
}
