package gift

import androidx.fragment.app.DialogFragment
import com.star.cosmo.room.bean.GiftListBean

/**
 * The room's gift panel: the gift chosen in its list (app.notice.ItemClickListener's item click);
 * shown as a dialog, it hands the pick to onResult when it has one.
 */
class GiftPanelFragment @JvmOverloads constructor(
    @JvmField val onResult: ((GiftListBean.GiftListBeanItem?) -> Unit)? = null,
) : DialogFragment() {
    var selectedGift: GiftListBean.GiftListBeanItem? = null
}
