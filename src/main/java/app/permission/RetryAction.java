/*
 * Deferred action that calls retryRequestPermission on the fragment it was built with each time it
 * is invoked, then returns Unit. Unlike the other actions, it does not check isHide().
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasePermissionFragment fragment;

    public RetryAction(BasePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = BasePermissionFragment.REQUEST_CODE;
        this.fragment.retryRequestPermission();
        return Unit.INSTANCE;
    }
}
