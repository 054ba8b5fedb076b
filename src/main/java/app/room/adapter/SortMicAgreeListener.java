package app.room.adapter;

import android.view.View;

import com.star.cosmo.room.bean.SortMicBean;

/** A mic queue row's agree button: the adapter's listener hears the applicant's acceptance. */
public final class SortMicAgreeListener implements View.OnClickListener {
    public final SortMicAdapter adapter;
    public final SortMicBean.Mic mic;

    public SortMicAgreeListener(SortMicAdapter adapter, SortMicBean.Mic mic) {
        this.adapter = adapter;
        this.mic = mic;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onMicDecision(true, mic);
        }
    }
}
