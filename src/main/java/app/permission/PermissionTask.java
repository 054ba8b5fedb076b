/*
 * Holds one request's builder and its rationale and permission request helpers, both built on the
 * same fragment and task, and turns the builder's answer sets into one result.
 */
package app.permission;

import java.util.ArrayList;

import rationale.RationaleRequest;
import request.PermissionRequest;

/** The running request of a BasePermissionFragment; requestCallBack reports the outcome once. */
public final class PermissionTask {
    public final PermissionBuilder pb;
    private final RationaleRequest rationaleRequest;
    private final PermissionRequest permissionRequest;

    public PermissionTask(BasePermissionFragment fragment, PermissionBuilder pb) {
        this.pb = pb;
        this.rationaleRequest = new RationaleRequest(fragment, this);
        this.permissionRequest = new PermissionRequest(fragment, this);
    }

    public RationaleRequest getRationaleRequest() {
        return rationaleRequest;
    }

    public PermissionRequest getPermissionRequest() {
        return permissionRequest;
    }

    /**
     * Nothing is reported without a resultCallback. Denied and permanently denied are merged, so
     * the first argument is true only when both are empty. Example: granted {CAMERA}, denied {}
     * and permanent {RECORD_AUDIO} give false, [CAMERA], [RECORD_AUDIO].
     */
    public void requestCallBack() {
        if (pb.resultCallback != null) {
            ArrayList<String> denied = new ArrayList<>(pb.deniedPermissions);
            denied.addAll(pb.permanentDeniedPermissions);
            pb.resultCallback.onResult(denied.isEmpty(), new ArrayList<>(pb.grantedPermissions), denied);
        }
    }
}
