package gift

import androidx.fragment.app.Fragment
import com.star.cosmo.room.bean.GiftListBean

/** The room's gift panel: the gift chosen in its list (app.notice.ItemClickListener's item click). */
class GiftPanelFragment : Fragment() {
    var selectedGift: GiftListBean.GiftListBeanItem? = null
}
