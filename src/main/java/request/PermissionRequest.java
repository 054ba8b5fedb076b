package request;

import app.permission.BasePermissionFragment;
import app.permission.PermissionTask;

/** Where denials that can still show a rationale are handled: asked again, or the end of the request. */
public final class PermissionRequest {
    public final BasePermissionFragment fragment;
    public final PermissionTask task;

    public PermissionRequest(BasePermissionFragment fragment, PermissionTask task) {
        this.fragment = fragment;
        this.task = task;
    }
}
