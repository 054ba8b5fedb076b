package app.permission;

import java.util.LinkedHashSet;
import java.util.Set;

import common.callback.ResultCallback;

/** One permission request: what was asked, how each answer stands, and the callbacks to run. */
public final class PermissionBuilder {
    public final Set<String> allPermissions = new LinkedHashSet<>();
    public final LinkedHashSet<String> grantedPermissions = new LinkedHashSet<>();
    public final LinkedHashSet<String> deniedPermissions = new LinkedHashSet<>();
    public final LinkedHashSet<String> permanentDeniedPermissions = new LinkedHashSet<>();
    /** Permanent denials held back for the next denied-forever report. */
    public final LinkedHashSet<String> permissionRationaleDialogs = new LinkedHashSet<>();
    /** Set: denials that can still show a rationale go to requester.PermissionRequester. */
    public Object commonCallback;
    /** Set: permanent denials go to dialog.RationaleDialog (the way to the app's settings). */
    public Object commonDeniedForeverCallback;
    /** Whether a rationale dialog is open: the task then waits for its answer. */
    public boolean showDialog;
    /** Told once the request is over. */
    public ResultCallback resultCallback;
}
