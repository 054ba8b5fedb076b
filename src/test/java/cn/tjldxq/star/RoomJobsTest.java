package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.hjq.xtoast.XToast;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.search.ui.SearchActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;
import com.tencent.mmkv.MMKV;

import java.util.Set;

import app.audio.panel.PasswordDialog;
import app.home.MainFragment;
import app.room.dialog.EndLiveDialog;
import app.room.gift.RoomManager;
import cn.tjldxq.star.R;
import event.StartRoomEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The voice room's jobs, each from the app's start: main screen -> search -> tap the room. */
public class RoomJobsTest extends StarTestBase {
    private int me;

    private int loggedIn(String name) {
        me = server.state.addUser("1380000" + (1000 + server.state.users.size()), name);
        MMKV.mmkvWithID("user_info").encode("token", server.state.login(me));
        return me;
    }

    private int owner(String name) {
        return server.state.addUser("1370000" + (1000 + server.state.users.size()), name);
    }

    /** Starts the app, searches the room by name on the main screen and taps it. */
    private Activity tapRoom(String name) {
        app.launch();
        Activity main = app.settle(5000);
        assertTrue(AppRunner.describe(main), main instanceof MainActivity);
        ((MainFragment) ((MainActivity) main).tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        SearchActivity search = (SearchActivity) app.settle(3000);
        search.binding.etSearch.setText(name);
        search.binding.tvSearch.performClick();
        app.settle(3000);
        search.binding.llResults.getChildAt(0).performClick();
        return app.settle(3000);
    }

    private RoomCommonActivity enter(String name) {
        Activity reached = tapRoom(name);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);
        RoomCommonActivity room = (RoomCommonActivity) reached;
        assertTrue(AppRunner.describe(room), room.entered);
        return room;
    }

    private static Set<String> members(int roomId) {
        return VoiceRoomCloud.room(roomId).members;
    }

    private static String seat(RoomCommonActivity room, int number) {
        return ((TextView) room.llSeats.getChildAt(number - 1)).getText().toString();
    }

    @Test
    public void enterALockedRoomWithItsPassword() {
        int olga = owner("Olga");
        int roomId = server.state.addRoom(olga, "Locked lounge");
        server.state.lockRoom(roomId, "1234");
        loggedIn("Ann");
        RoomCommonActivity room = (RoomCommonActivity) tapRoom("Locked lounge");
        PasswordDialog dialog = (PasswordDialog) room.getSupportFragmentManager().findFragmentByTag("room_password");
        assertNotNull(dialog);
        SmsConfirmationView code = dialog.requireView().findViewById(R.id.pwCode);
        code.setEnteredCode("0000");
        app.settle(2000);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(room.entered);

        dialog = (PasswordDialog) room.getSupportFragmentManager().findFragmentByTag("room_password");
        ((SmsConfirmationView) dialog.requireView().findViewById(R.id.pwCode)).setEnteredCode("1234");
        app.settle(3000);
        assertTrue(room.entered);
        assertEquals("Locked lounge", room.tvRoomName.getText().toString());
        assertEquals(roomId, RoomManager.instanceHolder.getInstance().roomState.roomId);
        assertTrue(members(roomId).contains(String.valueOf(me)));
        assertTrue(server.state.roomMembers.get(roomId).contains(me));
        // The owner is not in his room: his seat is empty.
        assertEquals("房主 空", room.tvOwnerSeat.getText().toString());
    }

    @Test
    public void leaveMinimisesToTheFloatWindowAndItsCloseLeavesTheRoom() {
        int roomId = server.state.addRoom(owner("Olga"), "Open lounge");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Open lounge");
        room.tvExit.performClick();
        assertTrue(room.isFinishing());
        // Still in the room: the next screen shows the float window.
        MainActivity main = (MainActivity) app.started.get(1).get();
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        Activity search = app.settle(3000);
        assertTrue(search instanceof SearchActivity);
        XToast<?> window = XToast.windows.stream().filter(w -> w.activity == search).findFirst().orElse(null);
        assertNotNull(window);
        assertTrue(window.isShowing());
        assertTrue(members(roomId).contains(String.valueOf(me)));

        window.contentView.findViewById(R.id.iv_close).performClick();
        app.settle(2000);
        assertFalse(window.isShowing());
        assertFalse(members(roomId).contains(String.valueOf(me)));
        assertFalse(server.state.roomMembers.get(roomId).contains(me));
        assertEquals(-1, RoomManager.instanceHolder.getInstance().roomState.roomId);
    }

    @Test
    public void switchToAnotherRoomFromTheDrawer() {
        int olga = owner("Olga");
        int alpha = server.state.addRoom(olga, "Alpha room");
        int beta = server.state.addRoom(olga, "Beta room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Alpha room");
        EventBus.getDefault().post(new StartRoomEvent(alpha));
        assertEquals("你已经在房间中", ShadowToast.getTextOfLatestToast());

        EventBus.getDefault().post(new StartRoomEvent(beta));
        Activity reached = app.settle(4000);
        assertTrue(room.isFinishing());
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity && reached != room);
        RoomCommonActivity next = (RoomCommonActivity) reached;
        assertEquals(beta, next.roomId);
        assertEquals("Beta room", next.tvRoomName.getText().toString());
        assertFalse(members(alpha).contains(String.valueOf(me)));
        assertTrue(members(beta).contains(String.valueOf(me)));
        assertFalse(server.state.roomMembers.get(alpha).contains(me));
    }

    @Test
    public void closeTheRoomAsItsOwner() {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Ann's room");
        RoomCommonActivity room = enter("Ann's room");
        VoiceRoomCloud.remoteEnter(roomId, "guest-1");
        assertEquals(View.VISIBLE, room.tvCloseRoom.getVisibility());
        assertTrue(AppRunner.describe(room).contains("房主 Ann"));

        room.tvCloseRoom.performClick();
        app.settle(3000);
        EndLiveDialog dialog = (EndLiveDialog) room.getSupportFragmentManager().findFragmentByTag("end_live");
        assertNotNull(dialog);
        assertEquals("Ann's room", dialog.binding.tvRoomName.getText().toString());
        assertFalse(server.state.rooms.containsKey(roomId));
        assertNull(VoiceRoomCloud.room(roomId));

        dialog.binding.btnClose.performClick();
        app.settle(1000);
        assertTrue(room.isFinishing());
    }

    @Test
    public void takeMoveAndLeaveASeatWithTheMicOnAndOff() {
        int roomId = server.state.addRoom(owner("Olga"), "Seat room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Seat room");
        TRTCVoiceRoom voice = room.voiceRoom;
        room.llSeats.getChildAt(1).performClick();
        app.settle(2000);
        assertEquals(String.valueOf(me), VoiceRoomCloud.room(roomId).seats.get(2).userId);
        assertEquals("2 Ann", seat(room, 2));
        assertEquals(View.VISIBLE, room.tvMic.getVisibility());

        room.tvMic.performClick();
        app.settle(1500);
        assertTrue(voice.microphoneStarted);
        assertFalse(voice.localAudioMuted);
        assertEquals("闭麦", room.tvMic.getText().toString());
        room.tvMic.performClick();
        app.settle(1500);
        assertFalse(voice.microphoneStarted);
        assertEquals("开麦", room.tvMic.getText().toString());

        room.llSeats.getChildAt(3).performClick();
        app.settle(2000);
        assertNull(VoiceRoomCloud.room(roomId).seats.get(2).userId);
        assertEquals("4 Ann", seat(room, 4));
        assertEquals("2 空", seat(room, 2));

        room.llSeats.getChildAt(3).performClick();
        app.settle(2000);
        assertEquals(-1, VoiceRoomCloud.room(roomId).seatOf(String.valueOf(me)));
        assertEquals("4 空", seat(room, 4));
        assertEquals(View.GONE, room.tvMic.getVisibility());
    }

    @Test
    public void sendATextAndSeeItInTheRoomsMessageList() {
        int olga = owner("Olga");
        int roomId = server.state.addRoom(olga, "Chat room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Chat room");
        room.etMsg.setText("hello room");
        room.tvSend.performClick();
        app.settle(1500);
        String screen = AppRunner.describe(room);
        assertTrue(screen, screen.contains("Ann: hello room"));

        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        VoiceRoomCloud.remoteText(roomId, String.valueOf(olga), "welcome");
        app.settle(2000);
        screen = AppRunner.describe(room);
        assertTrue(screen, screen.contains("Olga 进入了房间"));
        assertTrue(screen, screen.contains("Olga: welcome"));
    }

    @Test
    public void followTheOwnerFromTheTitleBar() {
        int olga = owner("Olga");
        server.state.addRoom(olga, "Follow room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Follow room");
        assertEquals(View.VISIBLE, room.tvFollow.getVisibility());
        room.tvFollow.performClick();
        app.settle(2000);
        assertTrue(server.state.follows.get(me).contains(olga));
        assertEquals("你关注了房主", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, room.tvFollow.getVisibility());
    }

    @Test
    public void serverSignalsUpdateTheHeatAndTheMic() {
        int roomId = server.state.addRoom(owner("Olga"), "Hot room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Hot room");
        server.state.sendRoomSignal(roomId, 18, "{\"heat_value\":12345}");
        app.settle(1500);
        assertEquals("1.2w", room.tvHot.getText().toString());

        room.llSeats.getChildAt(0).performClick();
        app.settle(1500);
        room.tvMic.performClick();
        app.settle(1500);
        server.state.sendRoomSignal(roomId, 15, "{\"to_user_id\":" + me + ",\"mike_status\":2}");
        app.settle(1500);
        assertEquals("你已被禁止使用麦克风", ShadowToast.getTextOfLatestToast());
        assertFalse(room.voiceRoom.microphoneStarted);
        room.tvMic.performClick();
        app.settle(500);
        assertEquals("你已被禁麦", ShadowToast.getTextOfLatestToast());
    }
}
