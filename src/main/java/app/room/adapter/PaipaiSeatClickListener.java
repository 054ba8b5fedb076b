/*
 * Forwards a tap on a paipai seat row to the adapter's itemClickListener, after logging it. The
 * seat and the position captured when the row was bound are passed along.
 */
package app.room.adapter;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaipaiSeatClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean seat;
    public final PaipaiSeatAdapter adapter;

    public PaipaiSeatClickListener(int position, SeatBean seat, PaipaiSeatAdapter adapter) {
        this.position = position;
        this.seat = seat;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.position;
        com.blankj.utilcode.util.LogUtils.i("onItemClick", position, MainKt.toJson(seat));
        // The listener is read from the adapter at click time, so one set after binding still
        // receives taps. A null listener makes the tap do nothing beyond the log.
        Function2<? super SeatBean, ? super Integer, Unit> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.invoke(seat, position);
        }
    }
}
