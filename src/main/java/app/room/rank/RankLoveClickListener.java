/*
 * Each tap builds a RankSelectAttachPopup, anchors it at the tapped view and shows it through
 * XPopup. Its listener is an inline lambda, so the picked period goes straight to the fragment's
 * RankViewModel.
 */
package app.room.rank;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import databinding.RankBinding;

/** RankLoveFragment's period label: opens the period picker by it; a pick reloads the love rank for that period. */
public final class RankLoveClickListener implements View.OnClickListener {
    public final RankLoveFragment fragment;
    public final RankBinding binding;

    public RankLoveClickListener(RankLoveFragment fragment, RankBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        RankSelectAttachPopup popup = new RankSelectAttachPopup(fragment.requireContext());
        // Dismisses the popup, then calls loadLoveRank with 1 first, the room id from the
        // fragment's lazy roomId and the picked period unchanged.
        popup.listener = period -> {
            popup.dismiss();
            ((RankViewModel) fragment.viewModel.getValue()).loadLoveRank(1, ((Number) fragment.roomId.getValue()).intValue(), period);
        };
        new XPopup.Builder(fragment.requireContext()).atView(view).asCustom(popup).show();
    }
}
