/*
 * Covers the voice room's other jobs end to end: locked rooms, seat applications and moves,
 * microphone permission and muting, the room drawer, the float window, switching and dissolving
 * rooms, chat, following and server signals. Each test seeds the test server's state, logs in, and
 * reaches the room through search or the home feed. It then drives real views, while
 * VoiceRoomCloud and server.state act for other users and the server. Helpers find a seat's view
 * on the guest grid and read its name, search the view tree for the room drawer, and type a code
 * into the password dialog. Checks compare the screen with the voice cloud's room and the server's
 * records.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.hjq.xtoast.XToast;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.search.ui.SearchActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;

import java.util.Set;
import java.time.Duration;

import android.Manifest;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.home.HomeFragment3;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import userdata.UserDataManager;
import static org.robolectric.Shadows.shadowOf;

import app.audio.panel.PasswordDialog;
import app.home.MainFragment;
import app.audio.panel.CommonDialog;
import app.room.dialog.EndLiveDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.SelfDialog;
import app.room.dialog.RoomMixerDialog;
import app.room.roombase.GuestRoomFragment;
import app.room.roombase.VoiceRoomFragment;
import binding.RoomBaseBinding;
import com.star.cosmo.room.view.avatar.AvatarLiveView;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import android.widget.EditText;
import app.room.gift.RoomManager;
import cn.tjldxq.star.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice room's jobs, each from the app's start: main screen -> search -> tap the room. Another's room
 * shows GuestRoomFragment, one's own VoiceRoomFragment, each driven through its own views.
 */
public class RoomJobsTest extends RoomTestBase {
    /**
     * The user ids present in the voice cloud's room, as strings.
     */
    private static Set<String> members(int roomId) {
        return VoiceRoomCloud.room(roomId).members;
    }

    /** Seat number's item on the guest's seat grid, once the grid has laid it out. */
    private View seatView(RoomCommonActivity room, int number) {
        // Waits up to ten settles of 300 ms for the grid to lay out the seat; number is 1-based,
        // so seat 3 is child 2.
        for (int i = 0; i < 10 && guest(room).rvSeat.getChildAt(number - 1) == null; i++) {
            app.settle(300);
        }
        View item = guest(room).rvSeat.getChildAt(number - 1);
        // Fails with a description of the screen if the seat never appears.
        assertNotNull(AppRunner.describe(room), item);
        return item;
    }

    private String seat(RoomCommonActivity room, int number) {
        // Reads the name shown under the seat's avatar; an empty seat shows its placeholder text
        // instead.
        return ((AvatarLiveView) seatView(room, number).findViewById(R.id.img_head)).getTvSeatName().getText().toString();
    }

    /** The room drawer shown over the screen. */
    private static ListDrawerPopupView drawer(View view) {
        // A depth-first walk of the view tree that returns the first drawer found, or null when
        // none is showing.
        if (view instanceof ListDrawerPopupView) {
            return (ListDrawerPopupView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListDrawerPopupView found = drawer(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void enterALockedRoomWithItsPassword() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Locked lounge");
        // The room is locked with the code typed later; a wrong code is tried first.
        server.state.lockRoom(roomId, "1234");
        loggedIn("Ann");
        // The password is asked on the search screen, where the room was tapped; the room opens with it.
        Activity tapped = tapRoom("Locked lounge");
        assertTrue(AppRunner.describe(tapped), tapped instanceof SearchActivity);
        PasswordDialog wrong = typePassword(tapped, null, "0000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // routed tells whether navigation to the room screen was requested; the wrong code must
        // not request it.
        assertFalse(routed("/module_room/RoomCommonActivity"));
        typePassword(tapped, wrong, "1234");
        // After the right code the room screen comes up, and the password dialog must not follow
        // it there.
        RoomCommonActivity room = (RoomCommonActivity) app.settle(3000);
        assertNull(room.getSupportFragmentManager().findFragmentByTag("room_password"));
        assertTrue(room.roomFragment.isVisible());
        assertTrue(room.roomFragment instanceof GuestRoomFragment);
        assertEquals("Locked lounge", guest(room).titleView.getNameView().getText().toString());
        // The room manager's single shared instance keeps the joined room's id.
        assertEquals(roomId, RoomManager.instanceHolder.getInstance().roomState.roomId);
        assertTrue(members(roomId).contains(String.valueOf(me)));
        assertTrue(server.state.roomMembers.get(roomId).contains(me));
        // The owner is not in his room: the centre (host) seat is empty, and a guest can't take it.
        assertEquals("", guest(room).avatarLiveCenter.getTvSeatName().getText().toString());
        // seatOf gives -1 for a user who holds no seat.
        assertEquals(-1, VoiceRoomCloud.room(roomId).seatOf(String.valueOf(me)));
    }

    @Test
    public void aRoomClosedAfterTheSearchOpensNoRoomScreen() throws Exception {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Soon closed lounge");
        loggedIn("Ann");
        SearchActivity search = search("Soon closed lounge");
        // The owner destroys the room through the API after the search listed it, so the result
        // row is stale when tapped.
        assertTrue(postAs(olga, "v1/room/destroyRoom", "{\"room_id\":" + roomId + "}").contains("200"));
        search.binding.llResults.getChildAt(0).performClick();
        // settle returns the screen on top, which must still be the search screen.
        assertSame(search, app.settle(3000));
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(routed("/module_room/RoomCommonActivity"));
    }

    /** The code typed into the password dialog shown on the screen, which must be a new one each time. */
    private PasswordDialog typePassword(Activity screen, PasswordDialog before, String code) {
        // The dialog is looked up by its fragment tag on the given screen, so the helper serves
        // the search and main screens alike.
        PasswordDialog dialog = (PasswordDialog) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("room_password");
        assertNotNull(dialog);
        // A wrong code closes the dialog and a new one opens. Passing the previous dialog checks
        // that it was replaced.
        assertTrue(dialog != before);
        ((SmsConfirmationView) dialog.requireView().findViewById(R.id.pwCode)).setEnteredCode(code);
        app.settle(2000);
        // The entered dialog closes 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return dialog;
    }

    @Test
    public void aLockedRoomFromTheFeedAsksItsPasswordOnce() {
        int roomId = server.state.addRoom(user("Olga"), "Feed locked room", 1, 99_000_000);
        server.state.lockRoom(roomId, "4321");
        MainActivity main = launchLoggedIn(loggedIn("Ann"));
        HomeFragment3 feed = (HomeFragment3) ((MainFragment) main.tabs[MainActivity.TAB_HOME]).getChildFragmentManager().findFragmentByTag("f0");
        app.settle(2000);
        int row = 0;
        // Scans the feed's data for the row holding this room, skipping rows without a room. If
        // the room is absent, the scan runs past the end with an index error.
        while (feed.getQuickAdapter().getData().get(row).getRoom() == null || feed.getQuickAdapter().getData().get(row).getRoom().getRoom_id() != roomId) {
            row++;
        }
        RecyclerView list = feed.binding.rvList;
        list.scrollToPosition(row);
        // Exact measure and layout bind the scrolled-to row, so its holder exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        app.settle(2000);

        // Here the password dialog opens on the main screen, where the feed lives.
        typePassword(main, null, "4321");
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);
        RoomCommonActivity room = (RoomCommonActivity) reached;
        assertNull(room.getSupportFragmentManager().findFragmentByTag("room_password"));
        assertTrue(room.roomFragment instanceof GuestRoomFragment);
        assertEquals(roomId, RoomManager.instanceHolder.getInstance().roomState.roomId);
        assertTrue(members(roomId).contains(String.valueOf(me)));
    }

    @Test
    public void anApprovedApplicantIsSeated() throws Exception {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Apply seat room");
        // seating_type is set to 2 before entering; tapping a free seat then sends an application
        // instead of seating, as the toast shows.
        server.state.rooms.get(roomId).put("seating_type", 2);
        loggedIn("Ann");
        RoomCommonActivity room = enter("Apply seat room");
        seatView(room, 3).performClick();
        app.settle(2000);
        assertEquals("已申请上麦，请等待房主同意", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, VoiceRoomCloud.room(roomId).seatOf(String.valueOf(me)));

        // The owner approves with status 1 through the API, and the applicant lands on the seat
        // asked for, 3.
        String answer = postAs(olga, "v1/room/handleApplySeat", "{\"room_id\":" + roomId + ",\"user_id\":" + me + ",\"status\":1}");
        assertTrue(answer, answer.contains("200"));
        app.settle(2000);
        assertEquals(3, VoiceRoomCloud.room(roomId).seatOf(String.valueOf(me)));
        assertEquals("Ann", seat(room, 3));
    }

    @Test
    public void twoUsersSeatedBackToBackAreBothShown() throws Exception {
        int bob = user("Bob");
        int carl = user("Carl");
        int roomId = server.state.addRoom(user("Olga"), "Back to back room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Back to back room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        app.settle(1500);
        // Carl's seat is loaded while the server is held up; Bob (loaded as he came in) sits right after.
        synchronized (server.state) {
            VoiceRoomCloud.remoteEnter(roomId, String.valueOf(carl));
            VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(carl), 2);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 3);
        }
        // Carl's load answers after Bob's seat list is shown.
        for (int i = 0; i < 200 && UserDataManager.getInstance().userCache.get(String.valueOf(carl)) == null; i++) {
            // Polls up to 200 times at 10 ms each, about 2 s, until the late user reaches the user
            // cache after the lock is released.
            Thread.sleep(10);
        }
        app.settle(2000);
        // Both seats must show names, even though one user's data arrived after the later seat
        // list.
        assertEquals("Carl", seat(room, 2));
        assertEquals("Bob", seat(room, 3));
    }

    @Test
    public void theMicAsksForTheRecordPermission() {
        int roomId = server.state.addRoom(user("Olga"), "Permission mic room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Permission mic room");
        seatView(room, 2).performClick();
        app.settle(2000);
        TRTCVoiceRoom voice = ((GuestRoomFragment) room.roomFragment).getVoiceRoom();
        TextView mic = guest(room).bottomBar.getMicBtn();
        // Denial is set before the tap, so the tap goes through the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // The device's microphone permission group, which the denial's dialog names.
        android.content.pm.PermissionGroupInfo group = new android.content.pm.PermissionGroupInfo();
        group.name = "android.permission-group.MICROPHONE";
        group.labelRes = android.R.string.untitled;
        group.icon = android.R.drawable.ic_btn_speak_now;
        shadowOf(room.getPackageManager()).addPermissionGroupInfo(group);
        mic.performClick();
        app.settle(1000);
        ShadowActivity.PermissionsRequest request = shadowOf(room).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, so the result reports a denial; the mic must
        // stay off and the button keep its off label.
        room.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        app.settle(1000);
        assertFalse(voice.microphoneStarted);
        assertEquals("开麦", mic.getText().toString());

        // Once the permission is granted, the same button starts the mic.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mic.performClick();
        app.settle(1500);
        assertTrue(voice.microphoneStarted);
        assertEquals("闭麦", mic.getText().toString());
    }

    @Test
    public void theGuestDrawersSettingOpensTheMixer() {
        server.state.addRoom(user("Olga"), "Guest drawer room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Guest drawer room");
        guest(room).titleView.getExitView().performClick();
        app.settle(1000);
        withText(drawer(room.getWindow().getDecorView()), "设置").performClick();
        app.settle(1000);
        assertNotNull(shown(room, RoomMixerDialog.class));
    }

    @Test
    public void leaveMinimisesToTheFloatWindowAndItsCloseLeavesTheRoom() {
        int roomId = server.state.addRoom(user("Olga"), "Open lounge");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Open lounge");
        // The title's exit opens the room drawer; its last row leaves.
        guest(room).titleView.getExitView().performClick();
        app.settle(1000);
        withText(room.getWindow().getDecorView(), "退出房间").performClick();
        // The room screen finishes at once on the tap, without settling.
        assertTrue(room.isFinishing());
        // Still in the room: the next screen shows the float window.
        MainActivity main = (MainActivity) app.started.get(1).get();
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        // The search opened from the main screen must carry the float window, since the user is
        // still in the room.
        Activity search = app.settle(3000);
        assertTrue(search instanceof SearchActivity);
        // XToast keeps its windows in a static list; the float window is the one bound to the
        // search screen.
        XToast<?> window = XToast.windows.stream().filter(w -> w.activity == search).findFirst().orElse(null);
        assertNotNull(window);
        assertTrue(window.isShowing());
        assertTrue(members(roomId).contains(String.valueOf(me)));

        // The float window's close button leaves the room: the cloud and the server drop the user,
        // and the manager's room id goes back to -1.
        window.contentView.findViewById(R.id.iv_close).performClick();
        app.settle(2000);
        assertFalse(window.isShowing());
        assertFalse(members(roomId).contains(String.valueOf(me)));
        assertFalse(server.state.roomMembers.get(roomId).contains(me));
        assertEquals(-1, RoomManager.instanceHolder.getInstance().roomState.roomId);
    }

    @Test
    public void switchToAnotherRoomFromTheDrawer() {
        int olga = user("Olga");
        int alpha = server.state.addRoom(olga, "Alpha room", 1, 900000);
        int beta = server.state.addRoom(olga, "Beta room", 1, 900000);
        loggedIn("Ann");
        RoomCommonActivity room = enter("Alpha room");
        // The title's exit opens the room drawer, which lists the party rooms.
        guest(room).titleView.getExitView().performClick();
        app.settle(1000);
        // Tapping the room already joined is refused with a toast.
        withText(drawer(room.getWindow().getDecorView()), "Alpha room").performClick();
        assertEquals("你已经在房间中", ShadowToast.getTextOfLatestToast());

        guest(room).titleView.getExitView().performClick();
        app.settle(1000);
        withText(drawer(room.getWindow().getDecorView()), "Beta room").performClick();
        app.settle(2000);
        assertTrue(room.isFinishing());
        // The left room's screen opens the next one as it goes.
        app.destroyFinished();
        Activity reached = app.settle(4000);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity && reached != room);
        RoomCommonActivity next = (RoomCommonActivity) reached;
        // The new screen is for the other room, and membership has moved on both the cloud and the
        // server.
        assertEquals(beta, next.roomId);
        assertEquals("Beta room", guest(next).titleView.getNameView().getText().toString());
        assertFalse(members(alpha).contains(String.valueOf(me)));
        assertTrue(members(beta).contains(String.valueOf(me)));
        assertFalse(server.state.roomMembers.get(alpha).contains(me));
    }

    @Test
    public void closeTheRoomAsItsOwner() {
        loggedIn("Ann");
        // Seconds since the epoch, taken before the room exists, as the lower bound for the
        // broadcast's start time.
        long opened = System.currentTimeMillis() / 1000;
        int roomId = server.state.addRoom(me, "Ann's room");
        RoomCommonActivity room = enter("Ann's room");
        // A guest id that belongs to no user and exists only in the voice cloud.
        VoiceRoomCloud.remoteEnter(roomId, "guest-1");
        // Two guests give three gifts while the room is open.
        int bea = user("Bea");
        // Gift records of 520, 1 and 1 from two senders give the end dialog's total of 522 and its
        // count of 2 spenders.
        server.state.addGiftRecord(roomId, bea, me, 520);
        server.state.addGiftRecord(roomId, user("Cid"), me, 1);
        server.state.addGiftRecord(roomId, bea, me, 1);
        assertTrue(room.roomFragment instanceof VoiceRoomFragment);
        RoomBaseBinding owner = owner(room);
        // The owner holds the host seat.
        for (int i = 0; i < 12 && owner.imgHead.getTvSeatName().getText().length() == 0; i++) {
            app.settle(500);
        }
        // The loop above waits up to 12 settles of 500 ms for the host seat to show the owner's
        // name.
        assertEquals("Ann", owner.imgHead.getTvSeatName().getText().toString());

        // Settings -> dissolve the room -> confirm.
        owner.titleView.getMoreView().performClick();
        app.settle(1500);
        RoomConfigDialog settings = shown(room, RoomConfigDialog.class);
        assertNotNull(settings);
        settings.binding.tvDissolve.performClick();
        app.settle(1000);
        CommonDialog confirm = shown(room, CommonDialog.class);
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.positiveButton).performClick();
        app.settle(3000);
        EndLiveDialog dialog = shown(room, EndLiveDialog.class);
        assertNotNull(dialog);
        assertEquals("Ann's room", dialog.binding.tvRoomName.getText().toString());
        assertEquals("522", dialog.binding.tvTotalCoin.getText().toString());
        assertEquals("2", dialog.binding.tvConsumeUserCount.getText().toString());
        long start = dialog.destroyRoom.getBroadcast_record().getStart_time();
        // The broadcast record must start no earlier than the room was made, and before it ended.
        assertTrue(start >= opened && start < dialog.destroyRoom.getBroadcast_record().getEnd_time());
        // Dissolving removes the room from the server and from the voice cloud.
        assertFalse(server.state.rooms.containsKey(roomId));
        assertNull(VoiceRoomCloud.room(roomId));

        dialog.binding.btnClose.performClick();
        app.settle(1000);
        assertTrue(room.isFinishing());
    }

    @Test
    public void takeMoveAndLeaveASeatWithTheMicOnAndOff() {
        int roomId = server.state.addRoom(user("Olga"), "Seat room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Seat room");
        // The voice room object exposes microphoneStarted and localAudioMuted, which the checks
        // read directly.
        TRTCVoiceRoom voice = ((GuestRoomFragment) room.roomFragment).getVoiceRoom();
        TextView mic = guest(room).bottomBar.getMicBtn();
        // Granted up front, so the mic toggles without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        seatView(room, 2).performClick();
        app.settle(2000);
        // seats is keyed by seat number, the same 1-based number that seatView takes.
        assertEquals(String.valueOf(me), VoiceRoomCloud.room(roomId).seats.get(2).userId);
        assertEquals("Ann", seat(room, 2));
        assertEquals(View.VISIBLE, mic.getVisibility());

        mic.performClick();
        app.settle(1500);
        assertTrue(voice.microphoneStarted);
        assertFalse(voice.localAudioMuted);
        assertEquals("闭麦", mic.getText().toString());
        mic.performClick();
        app.settle(1500);
        assertFalse(voice.microphoneStarted);
        assertEquals("开麦", mic.getText().toString());

        // Tapping another free seat while seated moves the user there, which frees seat 2.
        seatView(room, 4).performClick();
        app.settle(2000);
        assertNull(VoiceRoomCloud.room(roomId).seats.get(2).userId);
        assertEquals("Ann", seat(room, 4));
        assertEquals("虚位以待", seat(room, 2));

        // One's own seat opens its menu, whose leave entry leaves the seat.
        seatView(room, 4).performClick();
        app.settle(1000);
        SelfDialog menu = shown(room, SelfDialog.class);
        assertNotNull(menu);
        // tvRank is the menu's leave entry.
        menu.binding.tvRank.performClick();
        app.settle(2000);
        assertEquals(-1, VoiceRoomCloud.room(roomId).seatOf(String.valueOf(me)));
        assertEquals("虚位以待", seat(room, 4));
        // The mic button hides once no seat is held.
        assertEquals(View.GONE, mic.getVisibility());
    }

    @Test
    public void sendATextAndSeeItInTheRoomsMessageList() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Chat room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Chat room");
        guest(room).bottomBar.getInputBtn().performClick();
        app.settle(500);
        View input = shown(room, InputMessageDialog.class).requireView();
        ((EditText) input.findViewById(R.id.et_message)).setText("hello room");
        withText(input, "发送").performClick();
        app.settle(1500);
        String screen = AppRunner.describe(room);
        // The sender's own message shows as name, colon, text.
        assertTrue(screen, screen.contains("Ann: hello room"));

        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        // The text is sent after the owner's entry, so the list gains the entry line and then the
        // message.
        VoiceRoomCloud.remoteText(roomId, String.valueOf(olga), "welcome");
        app.settle(2000);
        screen = AppRunner.describe(room);
        assertTrue(screen, screen.contains("Olga 进入了房间"));
        assertTrue(screen, screen.contains("Olga: welcome"));
    }

    @Test
    public void followTheOwnerFromTheTitleBar() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Follow room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Follow room");
        // The owner comes in and takes the host seat; the guest's screen follows whoever holds it.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        app.settle(1500);
        assertEquals("Olga", guest(room).avatarLiveCenter.getTvSeatName().getText().toString());
        TextView follow = guest(room).titleView.getFollow();
        // The follow button shows while the owner is not followed; following records it on the
        // server and hides the button.
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        app.settle(2000);
        // follows maps each user to the users that user follows.
        assertTrue(server.state.follows.get(me).contains(olga));
        assertEquals("你关注了房主", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void serverSignalsUpdateTheHeatMessagesHostSeatAndMic() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Hot room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Hot room");
        // Signal 18 carries heat_value, and 12345 shows as 1.2w, the value in ten-thousands with
        // one decimal.
        server.state.sendRoomSignal(roomId, 18, "{\"heat_value\":12345}");
        app.settle(1500);
        assertEquals("1.2w", guest(room).tvHot.getText().toString());
        // A loudspeaker broadcast (10) goes to the room's message list under its sender.
        server.state.sendRoomSignal(roomId, 10, "{\"form_user_id\":" + olga + ",\"content\":\"big news\"}");
        // The broadcast must reach the room's message list.
        app.settle(2000);
        String screen = AppRunner.describe(room);
        assertTrue(screen, screen.contains("big news"));
        // The host's profile change (24) renames the host seat.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        app.settle(1500);
        // The trailing olga argument sends the signal as the host's, and the host seat then shows
        // the new name.
        server.state.sendRoomSignal(roomId, 24, "{\"user_name\":\"Olya\"}", olga);
        app.settle(1500);
        assertEquals("Olya", guest(room).avatarLiveCenter.getTvSeatName().getText().toString());

        TextView mic = guest(room).bottomBar.getMicBtn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Seat 1 is taken and the mic opened, so the next signal has a running mic to stop.
        seatView(room, 1).performClick();
        app.settle(1500);
        mic.performClick();
        app.settle(1500);
        // Signal 15 names this user with mike_status 2; the mic is stopped and a toast shown.
        server.state.sendRoomSignal(roomId, 15, "{\"to_user_id\":" + me + ",\"mike_status\":2}");
        app.settle(1500);
        assertEquals("你已被禁止使用麦克风", ShadowToast.getTextOfLatestToast());
        assertFalse(((GuestRoomFragment) room.roomFragment).getVoiceRoom().microphoneStarted);
        // Tapping the mic afterwards is refused with a different toast.
        mic.performClick();
        app.settle(500);
        assertEquals("你已被禁麦", ShadowToast.getTextOfLatestToast());
    }
}
