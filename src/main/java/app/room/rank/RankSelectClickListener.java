/*
 * Each tap builds a fresh RankSelectAttachPopup and shows it through XPopup anchored at the tapped
 * period label. RankDateSelectListener gets the popup, the page binding and the fragment, so it
 * handles the pick.
 */
package app.room.rank;

import android.view.View;

import binding.RoomFragmentRankContributionPageBinding;

import com.lxj.xpopup.XPopup;
import com.star.cosmo.room.view.RankSelectAttachPopup;

/** RankContributionFragment's period label: opens the period picker by it; a pick reloads the rank (RankDateSelectListener). */
public final class RankSelectClickListener implements View.OnClickListener {
    public final RankContributionFragment fragment;
    public final RoomFragmentRankContributionPageBinding binding;

    public RankSelectClickListener(RankContributionFragment fragment, RoomFragmentRankContributionPageBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // A new popup is made for each tap, each with its own listener, so nothing carries over
        // from one opening to the next.
        RankSelectAttachPopup popup = new RankSelectAttachPopup(fragment.requireContext());
        popup.listener = new RankDateSelectListener(popup, binding, fragment);
        new XPopup.Builder(fragment.requireContext()).atView(view).asCustom(popup).show();
    }
}
