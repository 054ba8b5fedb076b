/*
 * Lists permissions one per line and keeps request.task.pb.showDialog true while the dialog is up.
 * Confirming opens this app's system settings page through the request's fragment, and cancelling
 * reports back through requestCallBack.
 */
package dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import rationale.RationaleRequest;

/** Permanently denied permissions: offers the app's settings page (asked again on the way back); cancelling ends the request. */
public final class RationaleDialog {
    private RationaleDialog() {
    }

    public static void show(RationaleRequest request, List<String> permissions) {
        request.task.pb.showDialog = true;
        new AlertDialog.Builder(request.fragment.requireContext())
                .setMessage("请在设置中开启以下权限：\n" + String.join("\n", permissions))
                .setPositiveButton("去设置", (d, w) -> {
                    request.task.pb.showDialog = false;
                    // Uri.fromParts with the package scheme and the app's own package name is the
                    // data that the app details settings action needs to open this app's page.
                    request.fragment.forwardToSettings(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", request.fragment.requireContext().getPackageName(), null)));
                })
                .setNegativeButton("取消", (d, w) -> {
                    // The flag is cleared before requestCallBack, so anything that callback reads
                    // already sees showDialog as false.
                    request.task.pb.showDialog = false;
                    request.task.requestCallBack();
                })
                .show();
    }
}
