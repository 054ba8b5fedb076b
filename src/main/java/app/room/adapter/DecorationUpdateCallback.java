/*
 * A one-argument Kotlin function given to the decoration requests for a live seat. It logs the
 * fetched DecorationBeanItem and posts an AvatarSvgaLoader for it and the seat's holder to the
 * main looper.
 */
package app.room.adapter;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DecorationUpdateCallback extends Lambda implements Function1 {
    public final LiveSeatAdapter.LiveSeatViewHolder viewHolder;

    public DecorationUpdateCallback(LiveSeatAdapter.LiveSeatViewHolder viewHolder) {
        // An arity of 1 matches the single parameter of Function1.
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object o) {
        // A null result is still posted, so AvatarSvgaLoader receives whatever the request
        // delivered.
        DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) o;
        com.blankj.utilcode.util.LogUtils.d(it != null ? MainKt.toJson(it) : null);
        // Apply the result on the main thread
        new Handler(Looper.getMainLooper()).post(new AvatarSvgaLoader(it, viewHolder));
        return Unit.INSTANCE;
    }
}
