/*
 * A Kotlin one-argument function written in Java and shared through INSTANCE; it logs the given
 * url with LogUtils.
 */
package handler;

import com.blankj.utilcode.util.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The room entry banner's end: only logged. */
public final class BannerDoneCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final BannerDoneCallback INSTANCE = new BannerDoneCallback();

    public BannerDoneCallback() {
        // Arity 1 matches Function1's single parameter.
        super(1);
    }

    @Override
    public Unit invoke(String url) {
        LogUtils.d("enter banner done", url);
        // Kotlin callers expect a Unit value back.
        return Unit.INSTANCE;
    }
}
