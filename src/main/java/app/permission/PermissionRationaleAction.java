package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The step after a rationale: asks again for what is still denied. */
public final class PermissionRationaleAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasePermissionFragment fragment;

    public PermissionRationaleAction(BasePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.isHide()) {
            fragment.retryRequestPermission();
        }
        return Unit.INSTANCE;
    }
}
