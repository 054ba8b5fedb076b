/*
 * Forwards a tap on a live seat row to LiveSeatAdapter's itemClickListener, after logging it. The
 * seat and the position captured at bind time are passed along.
 */
package app.room.adapter;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function2;

public final class SeatItemClickListener implements View.OnClickListener {
    public final int position;
    public final SeatBean seat;
    public final LiveSeatAdapter adapter;

    public SeatItemClickListener(int position, SeatBean seat, LiveSeatAdapter adapter) {
        this.position = position;
        this.seat = seat;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.position;
        com.blankj.utilcode.util.LogUtils.i("onItemClick", position, MainKt.toJson(seat));
        // The listener is read at click time, so one set after binding is still used; a null
        // listener skips the call.
        Function2 itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.invoke(seat, position);
        }
    }
}
