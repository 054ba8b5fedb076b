/*
 * Processes one round of runtime permission results for a BasePermissionFragment. It updates the
 * shared PermissionBuilder sets that track granted, denied and permanently denied permissions
 * across rounds. After sorting the map, it re-checks every still-refused permission with
 * ContextCompat. It then completes the PermissionTask when all requested permissions are granted,
 * or hands the rest to PermissionRequester or RationaleDialog, depending on which callbacks are
 * set. The fragment's pb and task fields must both be assigned before invoke runs.
 */
package app.permission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import dialog.RationaleDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rationale.RationaleRequest;
import request.PermissionRequest;
import requester.PermissionRequester;

/**
 * Each instance handles one result. grantResults maps a permission name to true when it was
 * granted in this round, and fragment supplies pb, task and the rationale check.
 */
public final class PermissionResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final BasePermissionFragment fragment;
    public final Map<String, Boolean> grantResults;

    public PermissionResultAction(BasePermissionFragment fragment, Map<String, Boolean> grantResults) {
        super(0);
        this.fragment = fragment;
        this.grantResults = grantResults;
    }

    // Sorts the results into granted, denied and permanently denied permissions, then either
    // finishes the task or passes the remaining permissions to the configured callbacks.
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A null map throws here, before any set is touched.
        Map<String, Boolean> result = this.grantResults;
        Intrinsics.checkNotNullExpressionValue(result, "grantResults");
        int i = BasePermissionFragment.REQUEST_CODE;
        BasePermissionFragment basePermissionFragment = this.fragment;
        // When isHide() returns false the whole result is dropped: no set in pb changes, the task
        // is not called, and Unit is returned.
        if (basePermissionFragment.isHide()) {
            // Each read of pb below throws UninitializedPropertyAccessException naming pb if the
            // fragment has not assigned it. Reads of task behave the same way, so both must be set
            // first.
            PermissionBuilder permissionBuilder = basePermissionFragment.pb;
            if (permissionBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            // grantedPermissions is rebuilt from scratch each round. deniedPermissions and
            // permanentDeniedPermissions carry over from earlier rounds and are only edited key by
            // key.
            permissionBuilder.grantedPermissions.clear();
            ArrayList<String> showRationaleList = new ArrayList<>();
            ArrayList<String> deniedForeverList = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                String key = entry.getKey();
                Set<String> removeFrom;
                // A granted key joins grantedPermissions and leaves deniedPermissions here. It
                // leaves permanentDeniedPermissions through the shared removeFrom.remove after the
                // branch.
                if (entry.getValue().booleanValue()) {
                    PermissionBuilder grantedBuilder = basePermissionFragment.pb;
                    if (grantedBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    grantedBuilder.grantedPermissions.add(key);
                    PermissionBuilder deniedBuilder = basePermissionFragment.pb;
                    if (deniedBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    deniedBuilder.deniedPermissions.remove(key);
                    PermissionBuilder foreverBuilder = basePermissionFragment.pb;
                    if (foreverBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    removeFrom = foreverBuilder.permanentDeniedPermissions;
                } else {
                    // A refused key the system still allows a rationale for joins
                    // deniedPermissions and showRationaleList. The continue skips the shared
                    // remove, so the key is not taken out of permanentDeniedPermissions.
                    if (basePermissionFragment.shouldShowRequestPermissionRationale(key)) {
                        showRationaleList.add(key);
                        PermissionBuilder deniedBuilder = basePermissionFragment.pb;
                        if (deniedBuilder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        deniedBuilder.deniedPermissions.add(key);
                        continue;
                    }
                    // A refused key with no rationale allowed counts as permanently refused: it
                    // joins permanentDeniedPermissions and is removed from deniedPermissions
                    // below.
                    deniedForeverList.add(key);
                    PermissionBuilder foreverBuilder = basePermissionFragment.pb;
                    if (foreverBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    foreverBuilder.permanentDeniedPermissions.add(key);
                    PermissionBuilder deniedBuilder = basePermissionFragment.pb;
                    if (deniedBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    removeFrom = deniedBuilder.deniedPermissions;
                }
                removeFrom.remove(key);
            }
            // The refused keys are copied into a new list so the loop can edit the sets while
            // iterating. The copy may include keys from earlier rounds that are absent from
            // grantResults.
            ArrayList<String> remainingPermissions = new ArrayList<>();
            PermissionBuilder deniedSource = basePermissionFragment.pb;
            if (deniedSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            remainingPermissions.addAll(deniedSource.deniedPermissions);
            PermissionBuilder foreverSource = basePermissionFragment.pb;
            if (foreverSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            remainingPermissions.addAll(foreverSource.permanentDeniedPermissions);
            Iterator<String> iterator = remainingPermissions.iterator();
            while (iterator.hasNext()) {
                String permission = iterator.next();
                // A value of 0 is PackageManager.PERMISSION_GRANTED.
                boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(basePermissionFragment.requireContext(), permission) == 0;
                // A key the system now reports as held leaves deniedPermissions and joins
                // grantedPermissions. It is not removed from permanentDeniedPermissions.
                if (granted) {
                    PermissionBuilder deniedBuilder = basePermissionFragment.pb;
                    if (deniedBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    deniedBuilder.deniedPermissions.remove(permission);
                    PermissionBuilder grantedBuilder = basePermissionFragment.pb;
                    if (grantedBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    grantedBuilder.grantedPermissions.add(permission);
                }
            }
            PermissionBuilder grantedCountBuilder = basePermissionFragment.pb;
            if (grantedCountBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            // Completion is decided by count alone. requestCallBack runs when grantedPermissions
            // has as many entries as allPermissions, such as 3 of 3, and then no hand-off below
            // happens.
            int size = grantedCountBuilder.grantedPermissions.size();
            PermissionBuilder allBuilder = basePermissionFragment.pb;
            if (allBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            if (size == allBuilder.allPermissions.size()) {
                PermissionTask task = basePermissionFragment.task;
                if (task == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
                task.requestCallBack();
            } else {
                PermissionBuilder callbackBuilder = basePermissionFragment.pb;
                if (callbackBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                boolean callbackInvoked = false;
                // The rationale branch runs only when commonCallback is set and this round had at
                // least one key allowing a rationale. The callback itself is only null-checked;
                // the work goes to PermissionRequester.request.
                if (callbackBuilder.commonCallback == null || showRationaleList.isEmpty()) {
                    PermissionBuilder foreverCallbackBuilder = basePermissionFragment.pb;
                    if (foreverCallbackBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    if (foreverCallbackBuilder.commonDeniedForeverCallback != null) {
                        // The permanent branch needs commonDeniedForeverCallback plus either new
                        // permanently refused keys from this round or keys queued in
                        // permissionRationaleDialogs by an earlier rationale round. With neither,
                        // nothing is handed off.
                        boolean hasDeniedForever = !deniedForeverList.isEmpty();
                        if (!hasDeniedForever) {
                            PermissionBuilder pendingBuilder = basePermissionFragment.pb;
                            if (pendingBuilder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            hasDeniedForever = !pendingBuilder.permissionRationaleDialogs.isEmpty();
                        }
                        if (hasDeniedForever) {
                            PermissionBuilder clearBuilder = basePermissionFragment.pb;
                            if (clearBuilder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            // The queue is emptied before RationaleDialog.show, which gets a copy
                            // of the whole permanentDeniedPermissions set, keys from earlier
                            // rounds included.
                            clearBuilder.permissionRationaleDialogs.clear();
                            PermissionBuilder checkBuilder = basePermissionFragment.pb;
                            if (checkBuilder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            Intrinsics.checkNotNull(checkBuilder.commonDeniedForeverCallback);
                            PermissionTask task = basePermissionFragment.task;
                            if (task == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("task");
                                throw null;
                            }
                            RationaleRequest rationaleRequest = task.getRationaleRequest();
                            PermissionBuilder foreverListBuilder = basePermissionFragment.pb;
                            if (foreverListBuilder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            LinkedHashSet<String> permanentDenied = foreverListBuilder.permanentDeniedPermissions;
                            RationaleDialog.show(rationaleRequest, new ArrayList<>(permanentDenied));
                            callbackInvoked = true;
                        }
                    }
                } else {
                    PermissionBuilder checkBuilder = basePermissionFragment.pb;
                    if (checkBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    Intrinsics.checkNotNull(checkBuilder.commonCallback);
                    PermissionTask task = basePermissionFragment.task;
                    if (task == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    PermissionRequest permissionRequest = task.getPermissionRequest();
                    PermissionBuilder deniedListBuilder = basePermissionFragment.pb;
                    if (deniedListBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    LinkedHashSet<String> denied = deniedListBuilder.deniedPermissions;
                    // Example: allPermissions is A, B, C. This round A is granted, B is refused
                    // with a rationale allowed, and C is refused without one. Sorting gives
                    // granted {A}, denied {B}, permanent {C}, and 1 of 3 is incomplete. With
                    // commonCallback set, B goes to PermissionRequester.request while C is queued
                    // below. If B then comes back refused with no rationale, showRationaleList is
                    // empty. With commonDeniedForeverCallback set, the permanent branch then
                    // clears the queue and shows the dialog for {C, B}.
                    PermissionRequester.request(permissionRequest, new ArrayList<>(denied));
                    PermissionBuilder pendingBuilder = basePermissionFragment.pb;
                    if (pendingBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // This round's permanently refused keys wait in permissionRationaleDialogs, so
                    // a later round without rationale keys can show them through the permanent
                    // branch.
                    pendingBuilder.permissionRationaleDialogs.addAll(deniedForeverList);
                    callbackInvoked = true;
                }
                // The task finishes in this round unless a hand-off happened and showDialog is
                // set; in that case requestCallBack is not called here.
                boolean finishTask = true;
                if (callbackInvoked) {
                    PermissionBuilder flagBuilder = basePermissionFragment.pb;
                    if (flagBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    if (flagBuilder.showDialog) {
                        finishTask = false;
                    }
                }
                if (finishTask) {
                    PermissionTask task = basePermissionFragment.task;
                    if (task == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    task.requestCallBack();
                }
                PermissionBuilder resetBuilder = basePermissionFragment.pb;
                if (resetBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // showDialog is cleared after every incomplete round, so each round that should
                // defer finishing needs it set again.
                resetBuilder.showDialog = false;
            }
        }
        return Unit.INSTANCE;
    }
}
