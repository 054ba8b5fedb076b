/*
 * A single click listener shared by several screens, where the int passed with the target picks
 * one of four actions. Type 0 fills a BoxDecomposeDialog's count field with its capped stock, type
 * 1 checks and submits a DispatchOrderDialog's order, type 2 forwards a gift click to
 * BottomBarView's listener, and any other value starts a wallet charge from WalletActivityV2. Each
 * branch casts the target to the class it expects without checking, so a mismatched pair throws
 * ClassCastException. State such as binding, item, listener, payType and selectedCharge is read
 * from the target at click time, not when the listener is built.
 */
package app.room.click;


import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletViewModel;

import roombinding.DispatchOrderBinding;

import app.wallet.ThirdPartyChargeCallback;
import app.wallet.BalanceChargeCallback;
import app.wallet.CreateNativeOrderCoroutine;
import app.wallet.CreateOrderCoroutine;

import toast.ToastUtil;

import coroutine.CoroutineLauncher;

import minebinding.BoxDecomposeBinding;

import room.order.DispatchOrderCoroutine;
import room.order.DispatchOrderDialog;

import coroutine.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 have their own case, and every other value
     * falls to the wallet branch.
     */
    public final int type;
    public final Object target;
    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BoxDecomposeDialog boxDecomposeDialog = (BoxDecomposeDialog) target;
                Intrinsics.checkNotNullParameter(boxDecomposeDialog, "this$0");
                // The stock value is used for the cap, e.g. item_num 1500 writes 999 and item_num
                // 20 writes 20.
                BoxItemBean.Item item = boxDecomposeDialog.item;
                // the whole stock, but never more than 999
                Integer max = (item != null ? item.getItem_num() : 0) > 999 ? Integer.valueOf(999)
                        : item != null ? Integer.valueOf(item.getItem_num()) : null;
                BoxDecomposeBinding binding = boxDecomposeDialog.binding;
                // binding is only set in the dialog's onCreateView, so a click before that throws
                // here instead of touching views.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting the text fires the dialog's TextWatcher, which copies the new number
                // into its quantity field.
                binding.etInputNum.setText(String.valueOf(max));
                break;
            case 1:
                DispatchOrderDialog dispatchOrderDialog = (DispatchOrderDialog) target;
                int dialogDefault = DispatchOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dispatchOrderDialog, "this$0");
                DispatchOrderBinding orderBinding = dispatchOrderDialog.binding;
                if (orderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String content = orderBinding.etContent.getText().toString();
                // Empty or non-numeric price text becomes 0, e.g. "abc" gives 0, which then fails
                // the price > 0 test and shows the price toast.
                Integer priceInt = StringsKt.toIntOrNull(orderBinding.etPrice.getText().toString());
                int price = priceInt != null ? priceInt : 0;
                String message;
                // Content is checked before price, so with both missing only the content toast
                // appears.
                if (content == null || content.length() == 0) {
                    message = "请输入内容";
                } else {
                    if (price > 0) {
                        int roomId = dispatchOrderDialog.roomInfo.getRoom_id();
                        // The order runs in the dialog's lifecycleScope, so it is cancelled when
                        // that lifecycle is destroyed; the return skips the toast below.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dispatchOrderDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new DispatchOrderCoroutine(dispatchOrderDialog, roomId, content, price, null));
                        return;
                    }
                    message = "请输入价格";
                }
                ToastUtil.show(message);
                break;
            case 2:
                BottomBarView bottomBarView = (BottomBarView) target;
                int barDefault = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Listener callback = bottomBarView.listener;
                if (callback != null) {
                    callback.onGiftClick();
                }
                break;
            default:
                // payType 0 creates a balance order with BalanceChargeCallback; any other payType
                // creates a native order with ThirdPartyChargeCallback. Both show the loading view
                // first.
                WalletActivityV2 activity = (WalletActivityV2) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int payType = activity.payType;
                // lazyOf wraps the view model already fetched, so getValue just returns that
                // instance.
                kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazyOf(activity.getViewModel());
                if (payType == 0) {
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    WalletViewModel walletViewModel = (WalletViewModel) viewModelLazy.getValue();
                    // The order is for the selected charge package, by its id (as in PayClickListener).
                    int amount = activity.selectedCharge.getId();
                    BalanceChargeCallback goldCallback = new BalanceChargeCallback(activity);
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException if the view model is null.
                    walletViewModel.getClass();
                    CoroutineLauncher.launch(walletViewModel, new CreateOrderCoroutine(walletViewModel, amount, goldCallback, null));
                } else {
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    WalletViewModel walletViewModel = (WalletViewModel) viewModelLazy.getValue();
                    int amount = activity.selectedCharge.getId();
                    ThirdPartyChargeCallback diamondCallback = new ThirdPartyChargeCallback(activity);
                    walletViewModel.getClass();
                    CoroutineLauncher.launch(walletViewModel, new CreateNativeOrderCoroutine(walletViewModel, amount, diamondCallback, null));
                }
                break;
        }
    }
}
