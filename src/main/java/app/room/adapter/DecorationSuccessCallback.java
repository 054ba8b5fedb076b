/*
 * A one-argument Kotlin function given to a decoration request for a paipai seat. It logs the
 * fetched DecorationBeanItem as JSON and posts a HolderUpdateTask carrying it and the seat's
 * holder to the main looper.
 */
package app.room.adapter;

import android.os.Handler;
import android.os.Looper;

import task.HolderUpdateTask;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationSuccessCallback extends Lambda implements Function1 {
    public final PaipaiSeatAdapter.PaipaiSeatViewHolder viewHolder;

    public DecorationSuccessCallback(PaipaiSeatAdapter.PaipaiSeatViewHolder viewHolder) {
        // An arity of 1 matches the single parameter of Function1.
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object o) {
        // A null item is allowed here: it is logged as null and still reaches the posted task.
        DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) o;
        com.blankj.utilcode.util.LogUtils.d(it != null ? MainKt.toJson(it) : null);
        // Apply the result on the main thread
        new Handler(Looper.getMainLooper()).post(new HolderUpdateTask(it, 1, viewHolder));
        return Unit.INSTANCE;
    }
}
