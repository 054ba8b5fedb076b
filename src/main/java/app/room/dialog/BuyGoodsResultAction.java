/*
 * Handles the reply to a goods purchase from GameBoxPurchaseCoinDialog in one pass, without
 * suspending. A reply with code 200 starts SvgaViewerListener in the dialog's lifecycle scope and
 * notifies the dialog's callback. It then opens GamePurchaseSuccessDialog2 with the stored
 * position and the goods image and name from mGameActBean. A failure whose message equals the
 * wallet-balance text shows a fixed toast and posts NavigateWalletRunnable after 500 ms. Any other
 * failure toasts the server message.
 */
package app.room.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import coroutine.CoroutineUtils;
import toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.GameBoxPurchaseCoinDialog$buyGoods$2",
   f = "GameBoxPurchaseCoinDialog.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BuyGoodsResultAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final int $position;
   public final BaseResponse<Empty> $response;
   public final GameBoxPurchaseCoinDialog this$0;

   public BuyGoodsResultAction(BaseResponse<Empty> response, GameBoxPurchaseCoinDialog dialog, int position, Continuation<? super BuyGoodsResultAction> completion) {
      super(2, (Continuation) completion);
      this.$response = response;
      this.this$0 = dialog;
      this.$position = position;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance carrying the same response, dialog and position with the new
      // completion; invoke then runs that copy.
      return (Continuation<Unit>) (Continuation) (new BuyGoodsResultAction(this.$response, this.this$0, this.$position, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((BuyGoodsResultAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
      ResultKt.throwOnFailure(result);
      boolean succeeded = false;
      String fallbackMessage = null;
      BaseResponse<Empty> response = this.$response;
      GameBoxPurchaseCoinDialog dialog;
      // Only a non-null reply with code 200 counts as success; a null reply goes to the failure
      // branch.
      if (response != null && response.getCode() == 200) {
         succeeded = true;
      }

      if (succeeded) {
         dialog = this.this$0;
         int state = GameBoxPurchaseCoinDialog.DEFAULT_STATE;
         // Runs as its own coroutine in the dialog's lifecycle scope, so the success steps below
         // do not wait for it.
         CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(dialog), null, 0, new SvgaViewerListener(dialog, null), 3);
         Function1 callback = dialog.callback;
         if (callback != null) {
            callback.invoke("");
         }

         GameActBean imageBean = dialog.mGameActBean;
         // mGameActBean must be set before a purchase reply arrives, or an uninitialized-property
         // exception is thrown here.
         if (imageBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
            throw null;
         }

         String goodsImage = imageBean.getGoods_list().getGoods_image();
         GameActBean nameBean = dialog.mGameActBean;
         if (nameBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
            throw null;
         }

         String goodsName = nameBean.getGoods_list().getGoods_name();
         // position comes from the constructor, so the success dialog shows the item chosen when
         // the request was made.
         GamePurchaseSuccessDialog2 successDialog = new GamePurchaseSuccessDialog2(this.$position, goodsImage, goodsName);
         successDialog.show(dialog.getParentFragmentManager(), successDialog.getTag());
      } else {
         BaseResponse<Empty> failed = this.$response;
         // An empty wallet sends the user to the wallet page after a short delay.
         if (Intrinsics.areEqual(failed != null ? failed.getMsg() : null, "钱包余额不足")) {
            ToastUtil.show("钻石不足");
            dialog = this.this$0;
            ViewDataBinding binding = dialog.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            NavigateWalletRunnable openWallet = new NavigateWalletRunnable(dialog);
            // In this case the method returns postDelayed's boolean rather than Unit and skips the
            // generic toast.
            return binding.getRoot().postDelayed(openWallet, 500L);
         }

         BaseResponse<Empty> other = this.$response;
         String message = fallbackMessage;
         // For a null reply the toast text stays null.
         if (other != null) {
            message = other.getMsg();
         }

         ToastUtil.show(message);
      }

      return Unit.INSTANCE;
   }
}
