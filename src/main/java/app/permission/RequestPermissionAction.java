/*
 * Deferred action for a BasePermissionFragment. When invoked and the fragment's isHide() returns
 * true, it calls showRationale with a new PermissionRationaleAction bound to the same fragment;
 * otherwise it does nothing.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasePermissionFragment fragment;

    public RequestPermissionAction(BasePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = BasePermissionFragment.REQUEST_CODE;
        BasePermissionFragment basePermissionFragment = this.fragment;
        // Each invoke builds a fresh PermissionRationaleAction.
        if (basePermissionFragment.isHide()) {
            basePermissionFragment.showRationale(new PermissionRationaleAction(basePermissionFragment));
        }
        return Unit.INSTANCE;
    }
}
