package personal

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.youth.banner.listener.OnBannerListener
import app.home.RoomOpenIfNotEmptyAction
import app.imageviewer.ImageViewerLauncher
import databinding.MainActivityPersonalHomePageBinding
import roomjoin.RoomJoiner

/** Shows the nickname in the toolbar once the header has collapsed, and hides it when expanded. */
class AppBarStateListener(
    private val binding: MainActivityPersonalHomePageBinding,
    private val activity: PersonalHomePageActivity,
) : (Boolean) -> Unit {
    override fun invoke(collapsed: Boolean) {
        binding.nickTitle.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
    }
}

/** Fades the header's user panel out as the app bar scrolls up. */
class OffsetChangedListener(
    private val binding: MainActivityPersonalHomePageBinding,
    private val activity: PersonalHomePageActivity,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        binding.userInfoPanel.alpha = if (range == 0) 1f else 1f + verticalOffset.toFloat() / range
    }
}

/** A photo of the wall opens the viewer on the whole wall at that photo. */
class BannerClickListener(
    private val data: UserCenterData,
    private val activity: PersonalHomePageActivity,
    private val transformer: XLiveTransformer,
) : OnBannerListener<Album> {
    override fun OnBannerClick(album: Album?, position: Int) {
        val urls = data.albums?.map { it.url } ?: return
        ImageViewerLauncher.show(activity, urls, position, transformer)
    }
}

/** Opens the one-to-one chat with the page's user. */
class ChatClickHandler(private val activity: PersonalHomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
            .withString("chatId", activity.extraCommon.toString()).navigation(activity)
    }
}

/** The live badge takes the reader into the room the user is live in. */
class LiveImageClickHandler(private val activity: PersonalHomePageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val room = activity.userCenterData.room?.firstOrNull { it.inRoomStatus == 1 } ?: return
        RoomJoiner.getInstance().joinRoom(activity, room.room_id, RoomOpenIfNotEmptyAction(room.room_id))
    }
}

/** The page's empty state: nothing to add to the empty view. */
object EmptyStateBlock : (View, Any?) -> Unit {
    override fun invoke(view: View, tag: Any?) {}
}

/** A tab of the personal page: it gets the page's user data whenever that loads. */
interface PersonalHomeFragment {
    var userCenterData: UserCenterData?

    /** Whether the tab's view exists, so initData may touch it. */
    val isViewReady: Boolean

    fun getHostActivity(): PersonalHomePageActivity

    fun initData()
}
