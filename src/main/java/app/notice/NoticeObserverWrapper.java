package app.notice;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A live data observer that hands each value to the function. */
public final class NoticeObserverWrapper implements Observer<Object> {
    private final Function1<Object, ?> function;

    public NoticeObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
