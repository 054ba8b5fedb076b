/*
 * Drives the square tab end to end under Robolectric against the test server. Each test seeds
 * users, moments, comments or banners in server.state, logs in through openSquare, taps views in
 * the moments feed or the comment screen, and then checks both what the server recorded and what
 * the screen shows. After any tap that sends a request or schedules delayed work, pass runs the
 * main looper and lets the app settle before the test asserts. row and commentRow idle the looper
 * so a view holder exists before it is read. chooseOption measures and lays out the bottom sheet's
 * option list by hand for the same reason.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

import coil.util.CoilUtils;

import com.github.iielse.imageviewer.ImageViewerDialogFragment;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.CommentActivity;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import square.recommend.SquareFragment;
import square.recommend.SquareRecommendFragment;
import square.recommend.SquareRecommendFragment2;

/** The square tab of a logged-in start: the moments feed and what a moment's entries do. */
public class SquareTest extends StarTestBase {
    /**
     * Id of the user that openSquare creates. Tests compare it with the server's likes, follows,
     * blacklists and comments, so it holds a value only after openSquare has run, as main does.
     */
    private int me;
    private MainActivity main;

    /** The server is shared by the tests: each starts with an empty square. */
    @Before
    public void emptySquare() {
        server.state.moments.clear();
        server.state.likes.clear();
        server.state.comments.clear();
        server.state.follows.clear();
        server.state.blacklists.clear();
        // Only banners whose position is 3 are dropped, which is where the paging test adds its
        // banner, and banners at other positions stay. Calling Integer.valueOf(3).equals also
        // copes with a banner that has no position entry.
        server.state.banners.removeIf(b -> Integer.valueOf(3).equals(b.get("position")));
    }

    /** Logs in as a new user (the session token and the login info the app keeps) and opens the square tab. */
    private SquareRecommendFragment2 openSquare() {
        me = server.state.addUser("13900000011", "Me");
        // launchLoggedIn stores the user's token and waits until the main screen is reached, so
        // the tab binding below exists.
        main = launchLoggedIn(me);
        main.binding.tabSquare.performClick();
        // Gives the tab switch and the feed's first request time to finish before the fragments
        // are looked up.
        pass(200);
        assertTrue(main.tabs[MainActivity.TAB_SQUARE] instanceof SquareFragment);
        // The recommend page is found by the tag f0, and the follow page's fragment is found by
        // the tag f1 in the paging test.
        return (SquareRecommendFragment2) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Lets the app's clock run ms (its delayed work) and its requests finish. */
    private void pass(long ms) {
        // Time moves in 100 ms ticks rounded up: pass(200) runs two ticks, and pass(50) still runs
        // one because done starts at 0, which is below 50.
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        app.settle(1600);
        // One more tick after the settle gives work posted while settling a chance to run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of the moment at data index i, laid out. */
    private View row(SquareRecommendFragment2 feed, int i) {
        RecyclerView list = feed.getMBinding().recyerview;
        // The adapter puts getHeaderCount rows before the moments, so data index i sits at adapter
        // position i plus the header count. For example, with one banner header, moment 0 is at
        // adapter position 1.
        list.scrollToPosition(i + feed.getHeaderCount());
        // The scroll only lays out rows once the looper runs. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, which the assert turns into a named
        // failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + feed.getHeaderCount());
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the row, or the cast or lookup fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps option i of the bottom sheet the more entry opened. */
    private void chooseOption(int i) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView options = sheet.findViewById(R.id.recyclerView);
        // Measuring at 720 wide and at most 1280 high, then laying out, gives the option list its
        // view holders. A list that has not been laid out has none to tap.
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, 1280);
        // The click goes to the option's title view, not to the whole item view.
        options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title).performClick();
        pass(400);
    }

    @Test
    public void squareTabsShowTheMomentsFeedWithPagingAndBanners() {
        int author = server.state.addUser("13900000012", "Ann");
        // 25 moments fill one page of 20 with 5 left over for a second page.
        for (int i = 1; i <= 25; i++) {
            server.state.addMoment(author, "moment " + i);
        }
        server.state.addBanner(3, "http://127.0.0.1/banner.png", 1, "https://star.example/event", 0);
        SquareRecommendFragment2 feed = openSquare();
        SquareFragment square = (SquareFragment) main.tabs[MainActivity.TAB_SQUARE];
        String screen = AppRunner.describe(main);
        assertTrue(screen, screen.contains("推荐") && screen.contains("关注"));
        // The first page holds 20 moments, newest first, so data index 0 is moment 25 and the
        // banner is the single header.
        assertEquals(20, feed.getRecommendAdapter().getData().size());
        assertEquals(1, feed.getHeaderCount());
        assertEquals("moment 25", text(row(feed, 0), R.id.tvContent));

        // The end of the first page loads the second.
        row(feed, 19);
        RecyclerView list = feed.getMBinding().recyerview;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(300);
        // The second page adds the remaining 5 (20 + 5 = 25), the page counter reaches 2, and the
        // oldest moment, moment 1, lands at index 24.
        assertEquals(25, feed.getRecommendAdapter().getData().size());
        assertEquals(2, feed.getPage());
        assertEquals("moment 1", text(row(feed, 24), R.id.tvContent));

        // The banner opens its web page.
        list.scrollToPosition(0);
        pass(100);
        View banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
        // The banner's first child holds a list of pages, and its first page view takes the click.
        RecyclerView pages = (RecyclerView) ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0);
        pages.getChildAt(0).performClick();
        pass(100);
        assertTrue(routed("/module_web/WebActivity"));

        // The follow tab has its own feed.
        square.binding.tabLayout.getTabAt(1).select();
        pass(300);
        SquareRecommendFragment follow = (SquareRecommendFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(20, follow.getRecommendAdapter().getData().size());
    }

    @Test
    public void likingAMomentCountsTheLike() {
        int author = server.state.addUser("13900000013", "Bob");
        // moment is older than other, so in the newest-first feed other is row 0 and moment is row
        // 1.
        int moment = server.state.addMoment(author, "hello");
        int other = server.state.addMoment(author, "hello again");
        SquareRecommendFragment2 feed = openSquare();
        // Two moments liked within a second: both likes reach the server.
        row(feed, 1).findViewById(R.id.likePanel).performClick();
        row(feed, 0).findViewById(R.id.likePanel).performClick();
        // The count shows 1 before any request has finished, and it must still read 1 once the
        // server has answered.
        assertEquals("1", text(row(feed, 0), R.id.tvLikeNum));
        // After 1.5 s both likes must be stored, each under its own moment id.
        pass(1500);
        assertTrue(server.state.likes.get(moment).contains(me));
        assertTrue(server.state.likes.get(other).contains(me));
        assertEquals("1", text(row(feed, 0), R.id.tvLikeNum));
    }

    @Test
    public void followingAnAuthorMarksAllTheirMoments() {
        int author = server.state.addUser("13900000014", "Cat");
        server.state.addMoment(author, "first");
        server.state.addMoment(author, "second");
        SquareRecommendFragment2 feed = openSquare();
        // Both rows belong to the same author, so one follow tap on row 0 must change the label on
        // row 1 as well.
        assertEquals("关注", text(row(feed, 1), R.id.tvFollowState));
        row(feed, 0).findViewById(R.id.tvFollowState).performClick();
        pass(600);
        assertTrue(server.state.follows(me, author));
        assertEquals("已关注", text(row(feed, 0), R.id.tvFollowState));
        assertEquals("已关注", text(row(feed, 1), R.id.tvFollowState));
    }

    @Test
    public void momentEntriesOpenTheAuthorsPageCommentsAndChat() {
        int author = server.state.addUser("13900000015", "Dan");
        server.state.addMoment(author, "talk to me");
        SquareRecommendFragment2 feed = openSquare();
        row(feed, 0).findViewById(R.id.userAvatar).performClick();
        pass(100);
        // routed matches the @Route path of any screen started so far.
        assertTrue(routed("/module_main/PersonalHomePageActivity"));
        row(feed, 0).findViewById(R.id.commentPanel).performClick();
        pass(100);
        assertTrue(routed("/module_square/CommentActivity"));
        // Closes the comment screen so the gift tap below is made from the feed again.
        app.current().finish();
        row(feed, 0).findViewById(R.id.ivGift).performClick();
        pass(100);
        assertTrue(routed("/tuichat/TUIC2CChatActivity"));
    }

    @Test
    public void deletingAnOwnMomentRemovesIt() {
        int other = server.state.addUser("13900000017", "Fay");
        server.state.addMoment(other, "not mine");
        SquareRecommendFragment2 feed = openSquare();
        // The own moment is created after the feed has loaded, so refresh is needed, and as the
        // newest moment it becomes row 0.
        int mine = server.state.addMoment(me, "mine");
        feed.refresh();
        pass(300);
        // The follow entry shows on another user's moment but is gone on the user's own.
        assertEquals(View.VISIBLE, row(feed, 1).findViewById(R.id.tvFollowState).getVisibility());
        View row = row(feed, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tvFollowState).getVisibility());
        row.findViewById(R.id.ivMore).performClick();
        // On the user's own moment option 0 deletes it, while on another user's moment option 0
        // opens a web page (see the next test).
        chooseOption(0);
        pass(300);
        assertFalse(server.state.moments.containsKey(mine));
        // Only the other user's moment is left in the adapter, at row 0.
        assertEquals(1, feed.getRecommendAdapter().getData().size());
        assertEquals("not mine", text(row(feed, 0), R.id.tvContent));
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreMenuReportsAMomentOrBlocksItsAuthor() {
        int author = server.state.addUser("13900000016", "Eve");
        server.state.addMoment(author, "spam");
        SquareRecommendFragment2 feed = openSquare();
        row(feed, 0).findViewById(R.id.ivMore).performClick();
        chooseOption(0);
        assertTrue(routed("/module_web/WebActivity"));
        row(feed, 0).findViewById(R.id.ivMore).performClick();
        // Option 1 blocks the author, and the block is stored in the blacklist under the current
        // user's id.
        chooseOption(1);
        pass(600);
        assertTrue(server.state.blacklists.get(me).contains(author));
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the comments of the feed's first moment. */
    private CommentActivity openComments(SquareRecommendFragment2 feed) {
        row(feed, 0).findViewById(R.id.commentPanel).performClick();
        // settle returns the newest screen, which must be the comment screen once the tap's
        // navigation has finished.
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof CommentActivity);
        return (CommentActivity) reached;
    }

    /** The comment row at i of the comment screen. */
    private static View commentRow(CommentActivity comments, int i) {
        RecyclerView list = comments.getViewBinding().recyclerView;
        // No scroll happens here, so only comment rows already laid out can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("comment " + i, holder);
        return holder.itemView;
    }

    @Test
    public void tappingAnImageOpensTheViewer() {
        int author = server.state.addUser("13900000018", "Gus");
        // A moment with two image URLs.
        server.state.addMoment(author, "two photos", "http://127.0.0.1/a.png", "http://127.0.0.1/b.png");
        SquareRecommendFragment2 feed = openSquare();
        View row = row(feed, 0);
        // With two images the single-image view ivImage stays gone, and the second image is tapped
        // through ivImage2.
        assertEquals(View.GONE, row.findViewById(R.id.ivImage).getVisibility());
        row.findViewById(R.id.ivImage2).performClick();
        pass(100);
        ImageViewerDialogFragment viewer = (ImageViewerDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ImageViewerDialogFragment.TAG);
        assertNotNull(viewer);
        assertTrue(viewer.getDialog().isShowing());
        RecyclerView pages = (RecyclerView) ((ViewGroup) viewer.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The viewer opens on page 1, the tapped second image, rather than on page 0.
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        ImageView image = (ImageView) pages.findViewHolderForAdapterPosition(1).itemView;
        // Coil's last request for that page loaded b.png, the second URL.
        assertEquals("http://127.0.0.1/b.png", CoilUtils.result(image).getRequest().getData());
    }

    @Test
    public void sendingACommentShowsItAndTheServerKeepsIt() {
        int author = server.state.addUser("13900000019", "Hal");
        int moment = server.state.addMoment(author, "say something");
        CommentActivity comments = openComments(openSquare());
        assertTrue(AppRunner.describe(comments).contains("say something"));
        EditText input = comments.getViewBinding().commentInput;
        input.setText("nice one");
        comments.getViewBinding().btnSend.performClick();
        pass(300);
        // Exactly one comment is stored, with the sender's id and text, because emptySquare
        // cleared all comments.
        assertEquals(1, server.state.comments.get(moment).size());
        assertEquals(me, server.state.comments.get(moment).get(0).get("user_id"));
        assertEquals("nice one", server.state.comments.get(moment).get(0).get("content"));
        // Sending clears the input, and the new comment appears as row 0.
        assertEquals("", input.getText().toString());
        assertEquals("nice one", text(commentRow(comments, 0), R.id.tvContent));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // A second tap on the comment still replies to it.
        commentRow(comments, 0).findViewById(R.id.momentPanel).performClick();
        // The row is tapped twice on purpose: the reply target must stay set, not be toggled off,
        // and the hint must switch to the reply prefix.
        commentRow(comments, 0).findViewById(R.id.momentPanel).performClick();
        assertNotNull(comments.replyComment);
        assertTrue(input.getHint().toString().startsWith("回复"));
    }

    @Test
    public void likingACommentCountsItAndASecondTapTakesItBack() {
        int author = server.state.addUser("13900000021", "Jo");
        int moment = server.state.addMoment(author, "like my comment");
        SquareRecommendFragment2 feed = openSquare();
        // The comment is added after the feed loads but before the comment screen opens, so that
        // screen's first load already includes it.
        int comment = server.state.addComment(moment, author, "like me");
        CommentActivity comments = openComments(feed);
        commentRow(comments, 0).findViewById(R.id.likePanel).performClick();
        pass(300);
        assertTrue(server.state.commentLikes.get(comment).contains(me));
        // Reloading from the server makes the count below come from the stored like rather than
        // from the tap alone.
        comments.loadComments(false);
        pass(300);
        assertEquals("1", text(commentRow(comments, 0), R.id.tvLikeNum));
        assertTrue(commentRow(comments, 0).findViewById(R.id.likePanel).isSelected());
        // A second tap on a liked comment removes the like on the server and brings the count back
        // to 0.
        commentRow(comments, 0).findViewById(R.id.likePanel).performClick();
        pass(300);
        assertFalse(server.state.commentLikes.get(comment).contains(me));
        assertEquals("0", text(commentRow(comments, 0), R.id.tvLikeNum));
    }

    @Test
    public void deletingAnOwnCommentRemovesIt() {
        int author = server.state.addUser("13900000020", "Ivy");
        int moment = server.state.addMoment(author, "comment me");
        SquareRecommendFragment2 feed = openSquare();
        // Comments keep the order they were added, so the other user's comment is row 0, with no
        // delete entry, and the user's own is row 1.
        server.state.addComment(moment, author, "theirs");
        server.state.addComment(moment, me, "mine");
        CommentActivity comments = openComments(feed);
        assertEquals(View.GONE, commentRow(comments, 0).findViewById(R.id.ivDelete).getVisibility());
        commentRow(comments, 1).findViewById(R.id.ivDelete).performClick();
        pass(100);
        // Deleting asks for confirmation first, and only its positive button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        pass(300);
        assertEquals(1, server.state.comments.get(moment).size());
        assertEquals("theirs", server.state.comments.get(moment).get(0).get("content"));
        // The adapter drops the deleted comment locally, leaving 1 row.
        assertEquals(1, comments.commentAdapter.getData().size());
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishingAMomentWithTextShowsItInTheFeed() {
        SquareRecommendFragment2 feed = openSquare();
        // Rewrites the stored login info so the user is marked verified when the publish entry is
        // tapped.
        MMKV.mmkvWithID("user_info").encode("user_info",
                "{\"userInfo\":{\"user_id\":" + me + ",\"identity_verified\":1}}");
        ((SquareFragment) main.tabs[MainActivity.TAB_SQUARE]).binding.tvPublish.performClick();
        Activity publish = app.settle(3000);
        assertTrue(AppRunner.describe(publish), routed("/module_square/publishPosterActivity"));
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("hello square");
        // "hello square" is 12 characters, shown against a limit of 500.
        assertEquals("12/500", ((TextView) publish.findViewById(R.id.tvLimitNumber)).getText().toString());
        publish.findViewById(R.id.tvPublish).performClick();
        pass(300);
        assertTrue(publish.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Exactly one moment exists because emptySquare cleared the rest.
        assertEquals(1, server.state.moments.size());
        // The feed loaded before publishing, so it must refresh to show the new moment as row 0.
        feed.refresh();
        pass(300);
        assertEquals("hello square", text(row(feed, 0), R.id.tvContent));
    }

    @Test
    public void publishingAMomentWithAnImageUploadsIt() {
        openSquare();
        MMKV.mmkvWithID("user_info").encode("user_info",
                "{\"userInfo\":{\"user_id\":" + me + ",\"identity_verified\":1}}");
        ((SquareFragment) main.tabs[MainActivity.TAB_SQUARE]).binding.tvPublish.performClick();
        Activity publish = app.settle(3000);
        byte[] photo = "a photo of the beach".getBytes(StandardCharsets.UTF_8);
        // Registers the bytes under a content URI of the test gallery provider.
        Uri beach = TestGallery.add("beach.png", photo);
        // Grants the media read permissions so tapping the add entry reaches the picker.
        shadowOf(publish.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");

        // The add entry opens the picker; the picked image joins the grid before the add entry.
        RecyclerView images = publish.findViewById(R.id.imagesRecyclerView);
        // Before any image is picked, the grid's only item at position 0 is the add entry.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        TestGallery.pick(app, publish, beach);
        pass(300);
        // One picked image plus the add entry gives 2 items.
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.contentEditText)).setText("at the beach");
        publish.findViewById(R.id.tvPublish).performClick();
        pass(300);
        assertTrue(ShadowToast.getTextOfLatestToast(), publish.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The only stored moment, since emptySquare cleared the rest.
        Map<String, Object> moment = server.state.moments.values().iterator().next();
        assertEquals("at the beach", moment.get("content"));
        @SuppressWarnings("unchecked")
        List<String> urls = (List<String>) moment.get("images");
        assertEquals(1, urls.size());
        // The image was uploaded and stored as a URL under the server's cos/ path.
        assertTrue(urls.get(0), urls.get(0).startsWith(server.baseUrl() + "cos/"));
        // Fetching that URL returns the same bytes that were picked.
        assertArrayEquals(photo, TestGallery.fetch(urls.get(0)));
    }
}
