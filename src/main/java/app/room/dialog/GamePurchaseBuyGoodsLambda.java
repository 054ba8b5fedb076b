/*
 * Handles the response to a goods purchase made from a GamePurchaseCoinDialog. invoke makes a
 * fresh copy through create, carrying the response, the dialog and goodsId, and runs its body once
 * with Unit without suspending. On code 200 the body launches a PurchaseCoinBalance coroutine and
 * opens a GamePurchaseSuccessDialog for the bought goods. Otherwise it shows the response message
 * as a toast.
 */
package app.room.dialog;



import coroutine.CoroutineUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2",f = "GamePurchaseCoinDialog.kt",l = {},m = "invokeSuspend")
public final class GamePurchaseBuyGoodsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public GamePurchaseBuyGoodsLambda(BaseResponse<Empty> response, GamePurchaseCoinDialog outer, int goodsId, Continuation<? super GamePurchaseBuyGoodsLambda> completion)
            {
                super(2,(Continuation) completion);
        this.response = response;
        this.outer = outer;
        this.goodsId = goodsId;

    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion) {
        GamePurchaseCoinDialog dialog = this.outer;
        int id = this.goodsId;
        // The copy must carry goodsId as well, because the success dialog is built from it.
        return (Continuation) new GamePurchaseBuyGoodsLambda( response,dialog,id,(Continuation) completion);
    }

    @Override
    public final Object invoke( Object p1, Object p2) {
        return  ((GamePurchaseBuyGoodsLambda) (Object) this.create((CoroutineScope)p1,(Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before the response is examined.
        ResultKt.throwOnFailure(result);
        // Only a non-null response with code 200 counts as success. Code 401 or a null response
        // goes to the toast branch.
        int success = this.response != null && this.response.getCode() == 200?1:0;
        String message = null;

        if (success != 0) {
            int initialStyle = GamePurchaseCoinDialog.INITIAL_STYLE;
            // The coroutine runs in the dialog's lifecycle scope, so it is cancelled when the
            // dialog's lifecycle is destroyed.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this.outer), null, 0, new PurchaseCoinBalance(this.outer, null), 3);
            GamePurchaseSuccessDialog successDialog = new GamePurchaseSuccessDialog( this.goodsId);
            // The success dialog is shown through the parent fragment manager, so it is a sibling
            // of the purchase dialog rather than its child.
            successDialog.show(this.outer.getParentFragmentManager(), successDialog.getTag());
        } else {
            if ( this.response != null) {
                 message = this.response.getMsg();
            }
            // message is still null here when the response is null.
            ToastUtil.show(message);
        }

        return Unit.INSTANCE;
    }


    public final BaseResponse<Empty> response;
    public final GamePurchaseCoinDialog outer;
    public final int goodsId;
}
