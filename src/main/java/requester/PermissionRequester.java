/*
 * Shows a dialog that lists the denied permissions. Confirm requests them again through the
 * fragment, and cancel ends the request through the task.
 */
package requester;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import request.PermissionRequest;

/** Denied permissions that can still show a rationale: explains them and asks again, or ends the request. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(PermissionRequest request, List<String> permissions) {
        // The flag stays true while the dialog is open. Each button clears it before acting.
        request.task.pb.showDialog = true;
        new AlertDialog.Builder(request.fragment.requireContext())
                .setMessage("需要以下权限才能继续：\n" + String.join("\n", permissions))
                .setPositiveButton("确定", (d, w) -> {
                    request.task.pb.showDialog = false;
                    // Asks again for the same list that was shown.
                    request.fragment.requestNow(permissions);
                })
                .setNegativeButton("取消", (d, w) -> {
                    request.task.pb.showDialog = false;
                    // Ends the request with these permissions still denied.
                    request.task.requestCallBack();
                })
                .show();
    }
}
