/*
 * A shared click listener with three branches. Type 0 lowers a BoxDecomposeDialog's count by one
 * but not below 1. Type 1 opens RankStatisticsFragment's date picker with a SquareFragment built
 * on that fragment. Any other type runs back navigation in WalletActivityV2.
 */
package app.room.click;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import minebinding.BoxDecomposeBinding;

import app.room.rank.RankStatisticsFragment;
import app.room.rank.SquareFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public OnClickDispatcher(Object target, int type) {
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
                BoxDecomposeBinding binding = boxDecomposeDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String cur = binding.etInputNum.getText().toString();
                Integer cur_int;
                // Empty or non-numeric text throws NumberFormatException and the branch ends
                // without change; unlike the increase button, an empty field is not read as 1.
                try {
                    cur_int = Integer.parseInt(cur);
                } catch (NumberFormatException e) {
                    break;
                }
                // For example, "3" becomes "2", while "1" stays "1".
                if (cur_int > 1) {
                    binding.etInputNum.setText(String.valueOf(cur_int - 1));
                }
                break;
            case 1:
                RankStatisticsFragment rankStatisticsFragment = (RankStatisticsFragment) target;
                int rankDefault = RankStatisticsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rankStatisticsFragment, "this$0");
                rankStatisticsFragment.showDatePicker(new SquareFragment(rankStatisticsFragment));
                break;
            default:
                ComponentActivity activity = (WalletActivityV2) target;
                int walletDefault = WalletActivityV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // onBackPressed on a ComponentActivity goes to its registered back callbacks, or
                // finishes the activity if none handle it.
                activity.onBackPressed();
                break;
        }
    }
}
