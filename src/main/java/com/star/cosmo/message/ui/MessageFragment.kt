package com.star.cosmo.message.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.sms.RouteNavigator
import app.chat.messages.RoomMessageFragment2
import app.di.HiltFragment
import app.message.ui.MessageFragmentInjector
import app.room.dialog.ConversationListDialog
import app.room.gift.RoomManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.message.ui.interaction.InteractionMessageFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import databinding.MessageFragmentMainBinding
import viewmodel.BaseViewModel

/**
 * The main screen's messages tab: the notices ("公告", /module_message/NoticeMessageActivity) and
 * the private conversations ("私信", ConversationListDialog) as entries, and below them one page
 * at a time: the official notices (RoomMessageFragment2) or the interaction messages of a type
 * (InteractionMessageFragment: 1 likes, 2 comments, 3 follows). The tab logs the user in to IM.
 */
@Route(path = "/module_message/MessageFragment")
class MessageFragment : HiltFragment<MessageFragmentMainBinding, BaseViewModel>() {
    /** The page shown: 0 official notices, else the interaction type. */
    var currentPage = -1
        private set

    override fun createBinding(): MessageFragmentMainBinding = MessageFragmentMainBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as MessageFragmentInjector).injectMessageFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginIm()
    }

    override fun MessageFragmentMainBinding.initViews() {
        tvNotice.setOnClickListener {
            RouteNavigator.build("/module_message/NoticeMessageActivity").navigation(requireContext())
        }
        tvConversations.setOnClickListener {
            val dialog = ConversationListDialog()
            dialog.show(childFragmentManager, "conversations")
        }
        val tabs = listOf(tabOfficial, tabLikes, tabComments, tabFollows)
        tabs.forEachIndexed { page, tab -> tab.setOnClickListener { showPage(page) } }
        showPage(0)
    }

    /** Shows page (0 official notices, 1-3 an interaction type) in place of the one shown. */
    fun showPage(page: Int) {
        if (page == currentPage) return
        val fragment: Fragment =
            if (page == 0) RoomMessageFragment2() else InteractionMessageFragment.Factory.newInstance(page)
        childFragmentManager.beginTransaction().replace(mBinding.flPage.id, fragment, "page$page").commitNow()
        val tabs: List<TextView> = listOf(mBinding.tabOfficial, mBinding.tabLikes, mBinding.tabComments, mBinding.tabFollows)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == page }
        currentPage = page
    }

    companion object {
        /** Logs the session's user in to IM unless he is logged in already (the main screen does it at start). */
        @JvmStatic
        fun loginIm() {
            val self = RoomManager.getSelfUserId().toString()
            if (V2TIMManager.getInstance().loginUser != self) {
                V2TIMManager.getInstance().login(self, MMKV.mmkvWithID("user_info").decodeString("token", ""), null)
            }
        }
    }
}
