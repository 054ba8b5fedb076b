// Stand-in for a TUIKit class under its shrunk name (TIMCommon, not served): R8 merged empty
// callbacks into it; the app uses it as the official notice list's child click listener, which
// does nothing.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class a_2 implements OnItemChildClickListener {
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
