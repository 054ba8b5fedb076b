package app.permission;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** A view-less fragment that asks for permissions and sorts the answers (PermissionResultAction). */
public class BasePermissionFragment extends Fragment {
    public static final int REQUEST_CODE = 1;

    public PermissionBuilder pb;
    public PermissionTask task;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            (Map<String, Boolean> grantResults) -> new PermissionResultAction(this, grantResults).invoke());

    /** The app's settings page: coming back, the builder's permissions are asked again, so what was granted there is reported. */
    private final ActivityResultLauncher<Intent> settings = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> requestNow(new ArrayList<>(pb.allPermissions)));

    /** Asks for the builder's permissions; the answers go to its task. */
    public void request(PermissionBuilder builder, PermissionTask task) {
        this.pb = builder;
        this.task = task;
        requestNow(new ArrayList<>(builder.allPermissions));
    }

    public void requestNow(List<String> permissions) {
        launcher.launch(permissions.toArray(new String[0]));
    }

    public void forwardToSettings(Intent intent) {
        settings.launch(intent);
    }

    /** Whether the request still has its fragment and state (answers after that are dropped). */
    public boolean isHide() {
        return isAdded() && pb != null && task != null;
    }

    /** Runs the step after the current answer, on the main thread. */
    public void showRationale(Function0<?> next) {
        new Handler(Looper.getMainLooper()).post(next::invoke);
    }

    /** Asks again for what is still denied. */
    public void retryRequestPermission() {
        ArrayList<String> again = new ArrayList<>(pb.allPermissions);
        again.removeAll(pb.grantedPermissions);
        requestNow(again);
    }
}
