/*
 * Tests the messages tab and the screens it leads to, each starting from a logged-in launch with
 * empty notices, interactions, moments and chats. openMessages records the user in me and the
 * launched screen in main, which later steps reuse to switch tabs; pass is the wait used between a
 * tap and its assertions. Lists are read through row, which lays a RecyclerView out at a fixed
 * size so the wanted position is bound, and binding a list's trailing row is how its next page
 * gets loaded.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.messages.RoomMessageFragment2;
import app.room.dialog.ConversationListDialog;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.message.ui.MessageFragment;
import com.star.cosmo.message.ui.interaction.InteractionMessageFragment;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;
import com.tencent.imsdk.v2.C2CCloud;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import events.OrderEvent;
import square.recommend.SquareRecommendFragment2;

/** The messages tab of a logged-in start: notices, official notices, interactions and one-to-one chat. */
public class MessagesTest extends StarTestBase {
    /**
     * Id of the user the last openMessages call logged in as; the chat test compares conversation
     * peers with it.
     */
    private int me;
    /**
     * Main screen from the last openMessages call, used to switch tabs and find fragments after
     * the first open.
     */
    private MainActivity main;

    /**
     * Runs before each test so counts and page contents depend only on what the test itself adds
     * to the server and to the chat store.
     */
    @Before
    public void emptyMessages() {
        server.state.notices.clear();
        server.state.interactions.clear();
        server.state.moments.clear();
        C2CCloud.clear();
    }

    /** Logs in as a new user and opens the messages tab. */
    private MessageFragment openMessages(String mobile) {
        return openMessages(server.state.addUser(mobile, "Me"));
    }

    /** Logs in as the user and opens the messages tab. */
    private MessageFragment openMessages(int user) {
        me = user;
        main = launchLoggedIn(me);
        main.binding.tabMessage.performClick();
        pass();
        return (MessageFragment) main.tabs[MainActivity.TAB_MESSAGE];
    }

    /**
     * Idles the main looper, settles the app, then idles again so delayed main-thread posts both
     * before and after the app's work get to run.
     */
    private void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.settle(1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the item view bound at adapter position i. The list is measured and laid out at 720
     * by 1280, scrolled, then laid out again, since scrollToPosition only moves the list on the
     * next layout; without the second pass a far position has no holder and the assertion fails.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    /**
     * Reads a TextView's text by id within a row; a wrong id or a view that is not a TextView
     * fails with an exception.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesPageAndOpenWhereTheyLead() {
        // Twelve notices are added, notice 12 last and the only one with a web link in its extra
        // data; the list shows the newest first, 10 to a page.
        for (int i = 1; i <= 12; i++) {
            server.state.addNotice("notice " + i, "text " + i,
                    i == 12 ? "{\"type_id\":1,\"url\":\"https://star.example/n12\"}" : null);
        }
        MessageFragment messages = openMessages("13900000301");
        messages.getMBinding().tvNotice.performClick();
        Activity screen = app.settle(3000);
        assertTrue(AppRunner.describe(screen), screen instanceof NoticeMessageActivity);
        NoticeMessageActivity notices = (NoticeMessageActivity) screen;
        assertEquals(10, notices.noticeAdapter.getData().size());
        assertEquals("notice 12", notices.noticeAdapter.getData().get(0).getNoticeItem().getTitle());
        RecyclerView list = ((binding.NoticeMessageBinding) notices.getBinding()).recyclerView;
        // The footer's binding asks for the next page.
        row(list, 10);
        // After the second page arrives the list holds all 12, ending with the oldest, notice 1.
        pass();
        assertEquals(12, notices.noticeAdapter.getData().size());
        assertEquals("notice 1", ((NoticeBean) notices.noticeAdapter.getData().get(11)).getNoticeItem().getTitle());
        // Row 0 is notice 12, so its check button follows the link to the web screen route.
        row(list, 0).findViewById(cn.tjldxq.star.R.id.tvCheck).performClick();
        pass();
        assertTrue(routed("/module_web/WebActivity"));
    }

    @Test
    public void officialNoticesThreeAPageReloadedOnOrderEvent() {
        // Four official notices with a page size of three: the adapter count includes one extra
        // row, so 4 rows mean 3 notices on the first page.
        for (int i = 1; i <= 4; i++) {
            server.state.addNotice("official " + i, "text " + i, null);
        }
        MessageFragment messages = openMessages("13900000302");
        RoomMessageFragment2 official = (RoomMessageFragment2) messages.getChildFragmentManager().findFragmentByTag("page0");
        RecyclerView list = official.getMBinding().recyclerView;
        assertEquals(3, list.getAdapter().getItemCount() - 1);
        assertEquals("official 4", text(row(list, 0), cn.tjldxq.star.R.id.tvTitle));
        // Binding position 3, the extra row, fetches page two, which puts official 1 at that
        // position.
        row(list, 3);
        pass();
        assertEquals("official 1", text(row(list, 3), cn.tjldxq.star.R.id.tvTitle));
        // A fifth notice is added without the list knowing; the list is scrolled back to the top
        // and an OrderEvent reloads from page 1, so the new notice shows first.
        server.state.addNotice("official 5", "new order", null);
        row(list, 0);
        EventBus.getDefault().post(new OrderEvent("o-1"));
        pass();
        assertEquals(1, official.getPage());
        assertEquals("official 5", text(row(list, 0), cn.tjldxq.star.R.id.tvTitle));
    }

    @Test
    public void interactionMessagesKeptInTheLocalDatabase() {
        // The author is the user later logged in to read likes; Fan, given an avatar URL, likes
        // both of the author's moments.
        int author = server.state.addUser("13900000303", "Me");
        server.state.addMoment(author, "first");
        server.state.addMoment(author, "second");
        // Fan likes both moments on the square.
        int fan = server.state.addUser("13900000304", "Fan");
        server.state.users.get(fan).put("avatar", "http://127.0.0.1/fan.png");
        openMessages(fan);
        main.binding.tabSquare.performClick();
        pass();
        // The square's recommend feed is found by tag f0; its moment rows start after the header
        // rows, hence getHeaderCount() + i.
        SquareRecommendFragment2 feed = (SquareRecommendFragment2) main.getSupportFragmentManager().findFragmentByTag("f0");
        for (int i = 0; i < 2; i++) {
            row(feed.getMBinding().recyerview, feed.getHeaderCount() + i).findViewById(cn.tjldxq.star.R.id.likePanel).performClick();
            // A like is sent after a pause.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            pass();
        }
        // Closing every screen lets the second openMessages start a new launch as the author.
        app.finishAll();

        MessageFragment messages = openMessages(author);
        messages.getMBinding().tabLikes.performClick();
        pass();
        InteractionMessageFragment likes = (InteractionMessageFragment) messages.getChildFragmentManager().findFragmentByTag("page1");
        assertEquals(2, likes.messages.size());
        // The server hands interactions over once and its list is then empty, so the count after
        // switching tabs must come from the device.
        assertTrue(server.state.interactions.isEmpty());
        // Delivered once by the server, shown again from the device's database.
        messages.getMBinding().tabComments.performClick();
        pass();
        messages.getMBinding().tabLikes.performClick();
        pass();
        likes = (InteractionMessageFragment) messages.getChildFragmentManager().findFragmentByTag("page1");
        assertEquals(2, likes.messages.size());
        View first = row(((binding.InteractionMessageBinding) likes.binding).recyclerView, 0);
        assertEquals("Fan", text(first, cn.tjldxq.star.R.id.tvName));
        // Another pass lets the avatar image request start before its data is read back from Coil.
        pass();
        assertEquals("http://127.0.0.1/fan.png", coil.util.CoilUtils.result(first.findViewById(cn.tjldxq.star.R.id.ivAvatar)).getRequest().getData());
    }

    @Test
    public void chatWithAnotherUserShowsInBothConversations() {
        // Ann posts a moment so the square feed has a row whose gift button leads to a one-to-one
        // chat with her.
        int ann = server.state.addUser("13900000306", "Ann");
        server.state.addMoment(ann, "hello square");
        openMessages("13900000305");
        main.binding.tabSquare.performClick();
        pass();
        SquareRecommendFragment2 feed = (SquareRecommendFragment2) main.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView feedList = feed.getMBinding().recyerview;
        row(feedList, feed.getHeaderCount()).findViewById(cn.tjldxq.star.R.id.ivGift).performClick();
        Activity screen = app.settle(3000);
        assertTrue(AppRunner.describe(screen), screen instanceof TUIC2CChatActivity);
        TUIC2CChatActivity chat = (TUIC2CChatActivity) screen;
        assertEquals(String.valueOf(ann), chat.chatId);
        chat.input.setText("hi Ann");
        chat.sendButton.performClick();
        pass();
        assertTrue(AppRunner.describe(chat), AppRunner.describe(chat).contains("hi Ann"));
        // Ann's side of the chat store lists one conversation with the logged-in user, the sent
        // text as its last message and one unread.
        List<V2TIMConversation> annSide = C2CCloud.conversations(String.valueOf(ann));
        assertEquals(String.valueOf(me), annSide.get(0).getUserID());
        assertEquals("hi Ann", annSide.get(0).getLastMessage().getTextElem().getText());
        assertEquals(1, annSide.get(0).getUnreadCount());
        // A message from Ann is delivered into the open chat, which must show it after pass.
        C2CCloud.remoteSend(String.valueOf(ann), String.valueOf(me), "hi back");
        pass();
        assertTrue(AppRunner.describe(chat), AppRunner.describe(chat).contains("hi back"));
        chat.finish();
        pass();

        // Back on the main screen, the conversation list dialog is opened from the messages tab
        // and found by its tag.
        main.binding.tabMessage.performClick();
        pass();
        MessageFragment messages = (MessageFragment) main.tabs[MainActivity.TAB_MESSAGE];
        messages.getMBinding().tvConversations.performClick();
        pass();
        ConversationListDialog dialog = (ConversationListDialog) messages.getChildFragmentManager().findFragmentByTag("conversations");
        List<ConversationInfo> rows = dialog.adapter.getData();
        assertEquals(1, rows.size());
        assertEquals(String.valueOf(ann), rows.get(0).getId());
        View conversation = row(dialog.binding.rvList, 0);
        // The conversation row shows the latest message, Ann's reply.
        assertEquals("hi back", text(conversation, cn.tjldxq.star.R.id.tv_msg_content));
        conversation.performClick();
        screen = app.settle(3000);
        // A new chat screen opens rather than the finished one, and it holds the history of both
        // messages.
        assertTrue(AppRunner.describe(screen), screen instanceof TUIC2CChatActivity && screen != chat);
        String shown = AppRunner.describe(screen);
        assertTrue(shown, shown.contains("hi Ann") && shown.contains("hi back"));
    }
}
