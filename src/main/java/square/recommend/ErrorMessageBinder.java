/*
 * A shared two-argument function that writes an error message into the msg TextView of a view and
 * returns Unit.
 */
package square.recommend;

import android.view.View;
import android.widget.TextView;

import cn.tjldxq.star.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageBinder extends Lambda<Unit> implements Function2<View, Object, Unit> {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final ErrorMessageBinder INSTANCE = new ErrorMessageBinder();

    public ErrorMessageBinder() {
        super(2);
    }

    @Override
    public final Unit invoke(View obj, Object msg) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        View view = obj;
        Intrinsics.checkNotNullParameter(view, "$this$onError");
        ((TextView) view.findViewById(R.id.msg)).setText(String.valueOf(msg));
        return Unit.INSTANCE;
    }
}
