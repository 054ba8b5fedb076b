/*
 * Binds the recharge dialog's view tree through the data binding base class and looks up six views
 * by id in the constructor. bind builds a new instance on every call, and the inherited getRoot
 * returns the view passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

/** Binding of res/layout/wallet_dialog_wallet.xml: the recharge dialog ChargeRechargeDialog. */
public final class WalletDialogWalletBinding extends ViewDataBinding {
    public final View firstTab;
    public final View secondTab;
    public final RecyclerView recyclerView;
    public final View privacyContainer;
    public final ImageView privacyCheck;
    public final View rightNowRecharge;

    private WalletDialogWalletBinding(View root) {
        super(root);
        // No lookup is checked, so an absent id leaves that field null; recyclerView and
        // privacyCheck throw a ClassCastException if their ids hold other view classes.
        firstTab = root.findViewById(R.id.firstTab);
        secondTab = root.findViewById(R.id.secondTab);
        recyclerView = root.findViewById(R.id.recyclerView);
        privacyContainer = root.findViewById(R.id.privacyContainer);
        privacyCheck = root.findViewById(R.id.privacyCheck);
        rightNowRecharge = root.findViewById(R.id.rightNowRecharge);
    }

    public static WalletDialogWalletBinding bind(View view) {
        return new WalletDialogWalletBinding(view);
    }
}
