package moments;

import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

/** A NumSelectPopup's callback that takes the count picked, as text ("" for a count of one's own). */
public interface GameBoxDialogCallback extends NumSelectPopup.Callback {
    void select(String num);
}
