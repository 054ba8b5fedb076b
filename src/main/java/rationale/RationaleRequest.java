package rationale;

import app.permission.BasePermissionFragment;
import app.permission.PermissionTask;

/** Where permanently denied permissions are handled: the app's settings, or the end of the request. */
public final class RationaleRequest {
    public final BasePermissionFragment fragment;
    public final PermissionTask task;

    public RationaleRequest(BasePermissionFragment fragment, PermissionTask task) {
        this.fragment = fragment;
        this.task = task;
    }
}
