// Stand-in for Matisse's MatisseActivity (com.zhihu.matisse, the image picker; not served by Maven
// Central): the device's gallery screen. It shows no gallery; select() is the user's pick, answered
// as the picker does (RESULT_OK with the uris in "extra_result_selection" and their paths in
// "extra_result_selection_path", at most SelectionSpec's maxSelectable); back answers cancelled.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    public void select(List<Uri> uris, List<String> paths) {
        int max = Math.max(1, SelectionSpec.getInstance().maxSelectable);
        ArrayList<Uri> pickedUris = new ArrayList<>(uris.subList(0, Math.min(max, uris.size())));
        ArrayList<String> pickedPaths = new ArrayList<>(paths.subList(0, Math.min(max, paths.size())));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, pickedUris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, pickedPaths);
        setResult(RESULT_OK, data);
        finish();
    }
}
