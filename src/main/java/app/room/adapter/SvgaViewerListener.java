package app.room.adapter;

import android.view.View;

import com.star.cosmo.room.bean.SortMicBean;

/** A mic queue row's reject button (kind 0): the adapter's listener hears the refusal of that applicant. */
public final class SvgaViewerListener implements View.OnClickListener {
    public final SortMicAdapter adapter;
    public final int kind;
    public final SortMicBean.Mic mic;

    public SvgaViewerListener(SortMicAdapter adapter, int kind, SortMicBean.Mic mic) {
        this.adapter = adapter;
        this.kind = kind;
        this.mic = mic;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onMicDecision(false, mic);
        }
    }
}
