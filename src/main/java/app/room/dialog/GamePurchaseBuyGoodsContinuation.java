/*
 * Keeps the suspended state of GamePurchaseCoinDialog.purchaseCoins. result stores the value the
 * call resumes with and label stores its step, and each resume re-enters that static function with
 * the dialog, the int 0 and this same object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog",f = "GamePurchaseCoinDialog.kt",l = {150,151},m = "buyGoods")
public final class GamePurchaseBuyGoodsContinuation extends ContinuationImpl {

    public GamePurchaseBuyGoodsContinuation(GamePurchaseCoinDialog dialog, Continuation<? super GamePurchaseBuyGoodsContinuation> completion)
            {
                super((Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend( Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume in Kotlin's continuation scheme, so the
        // suspended step is continued instead of restarted.
        this.label |= 0x80000000;
        return GamePurchaseCoinDialog.purchaseCoins(dialog, 0,this);
    }

    public Object result;
    public int label;
    public int goodsId;
    public final GamePurchaseCoinDialog dialog;
    public GamePurchaseCoinDialog dialogRef;
}
