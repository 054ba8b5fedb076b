package square.recommend;

import android.view.View;
import android.widget.TextView;

import cn.tjldxq.star.R;
import core.UnitValue;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import runtime.LambdaBase;

/**
 * Stateless, so the single shared INSTANCE can serve every caller.
 */
public final class ErrorMessageBinder extends LambdaBase implements BinaryFunction {
    public static final ErrorMessageBinder INSTANCE = new ErrorMessageBinder();

    public ErrorMessageBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object msg) {
        View view = (View) obj;
        KotlinChecks.checkNotNullParameter(view, "$this$onError");
        ((TextView) view.findViewById(R.id.msg)).setText(String.valueOf(msg));
        return UnitValue.INSTANCE;
    }
}
