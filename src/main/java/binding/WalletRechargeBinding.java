/*
 * Inflates the recharge screen and finds its views by id in the private constructor: the balance,
 * two tabs, the product list, the privacy agreement checkbox, and the buttons for recharge, bill
 * and wallet password. inflate is the only way to build one, and getRoot returns the LinearLayout
 * root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of wallet_activity_recharge. */
public final class WalletRechargeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvBalance;
    public final TextView firstTab;
    public final TextView secondTab;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    public final View privacyContainer;
    public final ImageView privacyCheck;
    public final TextView rightNowRecharge;
    public final TextView btnBill;
    public final TextView btnWalletPassword;

    private WalletRechargeBinding(LinearLayout root) {
        // Every lookup searches the root's subtree; findViewById returns null for any id the
        // layout lacks, and no field is checked afterwards.
        rootView = root;
        tvBalance = root.findViewById(R.id.tvBalance);
        firstTab = root.findViewById(R.id.firstTab);
        secondTab = root.findViewById(R.id.secondTab);
        recyclerView = root.findViewById(R.id.recyclerView);
        privacyContainer = root.findViewById(R.id.privacyContainer);
        privacyCheck = root.findViewById(R.id.privacyCheck);
        rightNowRecharge = root.findViewById(R.id.rightNowRecharge);
        btnBill = root.findViewById(R.id.btnBill);
        btnWalletPassword = root.findViewById(R.id.btnWalletPassword);
    }

    public static WalletRechargeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached, ready to be passed to the activity's content.
        // The layout's top element must be a LinearLayout or the cast throws ClassCastException.
        return new WalletRechargeBinding((LinearLayout) inflater.inflate(R.layout.wallet_activity_recharge, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
