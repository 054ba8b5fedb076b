/*
 * Each tap builds a RankSelectAttachPopup and shows it through XPopup anchored at the tapped view.
 * The popup's listener is set before show, so a pick goes to RankSelectPopupListener with the
 * popup, binding and fragment.
 */
package app.room.rank;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import databinding.RankBinding;

/** RankFragment's period label: opens the period picker by it; a pick reloads the rank (RankSelectPopupListener). */
public final class RankClickListener implements View.OnClickListener {
    public final RankFragment fragment;
    public final RankBinding binding;

    public RankClickListener(RankFragment fragment, RankBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        RankSelectAttachPopup popup = new RankSelectAttachPopup(fragment.requireContext());
        // Given the popup too, so the pick handler can act on this popup.
        popup.listener = new RankSelectPopupListener(popup, binding, fragment);
        new XPopup.Builder(fragment.requireContext()).atView(view).asCustom(popup).show();
    }
}
