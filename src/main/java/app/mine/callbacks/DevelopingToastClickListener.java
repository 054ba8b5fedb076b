/*
 * Click listener that shows a fixed toast saying the feature is still being debugged.
 */
package app.mine.callbacks;

import android.view.View;

import toast.ToastUtil;

public final class DevelopingToastClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ToastUtil.show("功能调试中");
    }
}
