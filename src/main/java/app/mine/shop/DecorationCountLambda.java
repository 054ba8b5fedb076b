/*
 * A one-argument Kotlin function that takes a count as text and applies it to a BoxDescDialog.
 * Values above 99 only show a toast; others become the dialog's count and refresh its display
 * through updateCount.
 */
package app.mine.shop;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import toast.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class DecorationCountLambda extends Lambda implements Function1 {
    public final BoxDescDialog dialog;

    public DecorationCountLambda(BoxDescDialog boxDescDialog) {
        super(1);
        this.dialog = boxDescDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // parseInt throws NumberFormatException on empty or non-numeric text. For example, "120"
        // is rejected with a toast, while "5" sets count to 5. Values of 99 or less, including
        // negatives, are accepted.
        if (Integer.parseInt(it) > 99) {
            ToastUtil.show("最多不能超过99");
        } else {
            int parseInt = Integer.parseInt(it);
            BoxDescDialog boxDescDialog = this.dialog;
            boxDescDialog.count = parseInt;
            boxDescDialog.updateCount();
        }
        return Unit.INSTANCE;
    }
}
