/*
 * Drives the app against the fake server to check another user's personal page, opened from the
 * author avatar of a moment on the square. The setup before each test seeds that server's state,
 * and the tests check both the page's views and that state. openAuthorsPage keeps the square feed
 * in a field so tests can see how actions on the page reach the feed's data. pass() follows each
 * click so posted work and server replies finish before anything is asserted. The more menu's
 * bottom sheet is measured and laid out by hand each time before its options are read or tapped.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.util.CoilUtils;

import com.star.cosmo.main.ui.MainActivity;
import com.tencent.imsdk.v2.C2CCloud;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;


import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import square.recommend.SquareFragment;
import square.recommend.SquareRecommendFragment2;

/**
 * A user's personal page (PersonalHomePageActivity), opened from his moment on the square of a
 * logged-in start: following, the more menu, the chat, the number, the avatar preview and the tabs,
 * and the live badge opening the room the user is in.
 */
public class PersonalPageTest extends StarTestBase {
    /**
     * Server user ids set again before each test: me logs in, and other owns the only moment and
     * is the user whose page is opened.
     */
    private int me;
    private int other;
    /**
     * Set by openAuthorsPage; the follow tests read its adapter to check the follow flag shown on
     * the square.
     */
    private SquareRecommendFragment2 feed;

    @Before
    public void users() {
        // Emptied so the follow and block assertions start with no relation, and the feed holds
        // only the moment added below.
        server.state.moments.clear();
        server.state.follows.clear();
        server.state.blacklists.clear();
        me = server.state.addUser("13900000101", "Me");
        other = server.state.addUser("13900000102", "Amy");
        // The preview test expects exactly this URL as the data of the avatar's Coil request.
        server.state.users.get(other).put("avatar", "http://127.0.0.1/amy.png");
        // This is the only moment, so it is both the first row after the feed's headers and item 0
        // of the feed adapter's data.
        server.state.addMoment(other, "Amy's first moment");
    }

    /** Logs in, opens the square tab and taps the avatar of the first moment's author. */
    private Activity openAuthorsPage() {
        MainActivity main = launchLoggedIn(me);
        main.binding.tabSquare.performClick();
        // Settles the tab switch so the square fragment and its pager page exist before they are
        // looked up.
        pass();
        assertTrue(main.tabs[MainActivity.TAB_SQUARE] instanceof SquareFragment);
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives its page at position 0.
        feed = (SquareRecommendFragment2) main.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = feed.getMBinding().recyerview;
        // Adapter positions below getHeaderCount() are headers, so this position is the first
        // moment; the 100 ms idle lets the layout pass run, without which the view holder asked
        // for next can be null.
        list.scrollToPosition(feed.getHeaderCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(feed.getHeaderCount()).itemView.findViewById(R.id.userAvatar).performClick();
        pass();
        Activity page = app.current();
        assertTrue(AppRunner.describe(page), page.getClass().getName().endsWith(".PersonalHomePageActivity"));
        // The page must get the author's id as "extraCommon"; the -1 default makes a missing extra
        // fail the check.
        assertEquals(other, page.getIntent().getIntExtra("extraCommon", -1));
        return page;
    }

    /**
     * Runs app.settle(1600) and then 100 ms of main-looper time, so delayed posts queued by the
     * settled work also run.
     */
    private void pass() {
        app.settle(1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps option i of the more menu's bottom sheet. */
    private void chooseOption(int i) {
        // The sheet is the dialog shown most recently, by the more button; the check fails early
        // if it has already closed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView options = sheet.findViewById(R.id.recyclerView);
        // Gives the option list a 720-wide size of at most 1280 and a layout, so the view holders
        // exist; without this, findViewHolderForAdapterPosition can return null.
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, 1280);
        options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title).performClick();
        pass();
    }

    /**
     * Reads option i's label in the same way, without clicking, so a test can check what an option
     * says before choosing it.
     */
    private static String option(int i) {
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, 1280);
        return ((TextView) options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void personalPageFollowsAndUnfollows() {
        Activity page = openAuthorsPage();
        TextView attentionBtn = page.findViewById(R.id.attention_btn);
        View attention = page.findViewById(R.id.attention);
        assertEquals("Amy", ((TextView) page.findViewById(R.id.nick_title)).getText().toString());
        // The button starts with the follow label; after one tap the server records the follow and
        // the label becomes "取消关注", and a second tap reverses both.
        assertEquals("关注", attentionBtn.getText().toString());
        attentionBtn.performClick();
        pass();
        assertTrue(server.state.follows(me, other));
        assertEquals("取消关注", attentionBtn.getText().toString());
        attentionBtn.performClick();
        pass();
        assertFalse(server.state.follows(me, other));
        // After unfollowing, the separate attention view is visible; tapping it follows again and
        // hides it.
        assertEquals(View.VISIBLE, attention.getVisibility());
        attention.performClick();
        pass();
        assertTrue(server.state.follows(me, other));
        assertEquals(View.GONE, attention.getVisibility());
        // The square's moments of the user show the follow too.
        assertEquals(1, feed.recommendAdapter.getData().get(0).getAlreadyAttentionFlag());
    }

    @Test
    public void personalPageMoreMenuReportsBlocksAndUnblocks() {
        Activity page = openAuthorsPage();
        View more = page.findViewById(R.id.more);
        more.performClick();
        pass();
        // The option indexes used here are 0 for the follow toggle, 1 for the entry that opens the
        // web route, and 2 for the block toggle, whose label changes from "拉黑" to "解除拉黑".
        assertEquals("拉黑", option(2));
        chooseOption(2);
        assertTrue(server.state.blacklists.get(me).contains(other));
        more.performClick();
        pass();
        // Blocking and unblocking left no follow, so option 0 still offers to follow.
        assertEquals("关注", option(0));
        assertEquals("解除拉黑", option(2));
        chooseOption(2);
        assertFalse(server.state.blacklists.get(me).contains(other));
        more.performClick();
        pass();
        chooseOption(0);
        assertTrue(server.state.follows(me, other));
        assertEquals(1, feed.recommendAdapter.getData().get(0).getAlreadyAttentionFlag());
        more.performClick();
        pass();
        assertEquals("取消关注", option(0));
        chooseOption(0);
        assertFalse(server.state.follows(me, other));
        // Unfollowing from the menu sets the feed item's flag to 2, not back to its earlier value;
        // following sets 1.
        assertEquals(2, feed.recommendAdapter.getData().get(0).getAlreadyAttentionFlag());
        more.performClick();
        pass();
        chooseOption(1);
        assertTrue(routed("/module_web/WebActivity"));
    }

    /** Right after start (the messages tab never opened), the page's chat names the user and sends. */
    @Test
    public void personalPageChatSendsAMessage() {
        // The app has just started, so the chat has to open and resolve the user's name without
        // the messages tab having run.
        openAuthorsPage().findViewById(R.id.chat).performClick();
        Activity screen = app.settle(3000);
        assertTrue(AppRunner.describe(screen), screen instanceof TUIC2CChatActivity);
        TUIC2CChatActivity chat = (TUIC2CChatActivity) screen;
        // The chat title shows the other user's nickname, not the id.
        assertEquals("Amy", chat.titleView.getText().toString());
        chat.input.setText("hi Amy");
        chat.sendButton.performClick();
        // No settle follows the send, so the message must already be in the history of the two
        // ids, as strings, when performClick returns.
        assertEquals("hi Amy", C2CCloud.history(String.valueOf(other), String.valueOf(me)).get(0).getTextElem().getText());
    }

    @Test
    public void personalPageCopiesTheNumberPreviewsTheAvatarAndShowsItsTabs() {
        Activity page = openAuthorsPage();
        // Copies the user's number, which here is the user id in decimal, to the system clipboard.
        page.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(other), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        page.findViewById(R.id.user_avatar).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The image is the first child of the viewer dialog's content view.
        ImageView image = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        // Settles before the Coil result is read, so the avatar load has completed.
        pass();
        assertEquals("http://127.0.0.1/amy.png", CoilUtils.result(image).getRequest().getData());
        image.performClick();
        // A tap on the image dismisses the viewer straight away, with no settle needed.
        assertFalse(viewer.isShowing());
        String texts = AppRunner.describe(page);
        // describe gathers the page's visible texts; the info tab shows the nickname line.
        assertTrue(texts, texts.contains("昵称：Amy"));
        ((androidx.viewpager2.widget.ViewPager2) page.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        pass();
        texts = AppRunner.describe(page);
        // Page 1 of the pager, selected without animation, is the moments tab listing the seeded
        // moment.
        assertTrue(texts, texts.contains("Amy's first moment"));
    }

    @Test
    public void liveBadgeOpensTheRoomTheUserIsIn() {
        // Seeds a room owned by other and puts other in its member set, which is what the live
        // badge opens.
        int room = server.state.addRoom(other, "Amy's badge room", 0, 0);
        server.state.roomMembers.computeIfAbsent(room, k -> new java.util.HashSet<>()).add(other);
        Activity page = openAuthorsPage();
        page.findViewById(R.id.live_image).performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof com.star.cosmo.room.ui.roombase.RoomCommonActivity);
        // The room screen must receive the seeded room's id as "extraRoomId"; the default of 0
        // fails the check if the extra is missing.
        assertEquals(room, reached.getIntent().getIntExtra("extraRoomId", 0));
    }
}
