package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.search.ui.SearchActivity;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

import app.home.MainFragment;
import app.room.roombase.GuestRoomFragment;
import databinding.PartyRoomBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The room's gifts, from the room screen as the app reaches it (main screen -> search -> tap the room). */
public class RoomGiftJobsTest extends StarTestBase {
    private int me;

    private int user(String name) {
        return server.state.addUser("1330000" + (1000 + server.state.users.size()), name);
    }

    /** Logs in as a new user, starts the app, searches the room by name and taps it. */
    private RoomCommonActivity enter(String me, String roomName) {
        this.me = user(me);
        MMKV.mmkvWithID("user_info").encode("token", server.state.login(this.me));
        app.launch();
        MainActivity main = (MainActivity) app.settle(5000);
        ((MainFragment) main.tabs[MainActivity.TAB_HOME]).binding.ivSearch.performClick();
        SearchActivity search = (SearchActivity) app.settle(3000);
        search.binding.etSearch.setText(roomName);
        search.binding.tvSearch.performClick();
        app.settle(3000);
        search.binding.llResults.getChildAt(0).performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);
        RoomCommonActivity room = (RoomCommonActivity) reached;
        assertTrue(AppRunner.describe(room), room.isEntered());
        return room;
    }

    private static PartyRoomBinding guest(RoomCommonActivity room) {
        return ((GuestRoomFragment) room.roomFragment).binding;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendAGiftToASeatUserFromTheGiftPanel() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Rose room");
        RoomCommonActivity room = enter("Ann", "Rose room");
        server.state.balances.put(me, 1000);
        // The owner comes in and takes the host seat.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        app.settle(1500);

        guest(room).bottomBar.getGiftBtn().performClick();
        app.settle(1500);
        View screen = room.getWindow().getDecorView();
        View car = withText(screen, "跑车 520");
        assertNotNull(AppRunner.describe(room), car);
        car.performClick();
        withText(screen, "赠送").performClick();
        app.settle(2000);

        assertEquals("送礼成功", ShadowToast.getTextOfLatestToast());
        assertEquals(480, (int) server.state.balances.get(me));
        Map<String, Object> record = server.state.giftRecords.get(server.state.giftRecords.size() - 1);
        assertEquals(List.of(roomId, me, olga, 520L),
                List.of(record.get("room_id"), record.get("sender_id"), record.get("receiver_id"), record.get("value")));
        // The panel closed once the gift was sent.
        assertEquals(null, withText(room.getWindow().getDecorView(), "赠送"));
    }

    @Test
    public void aGiftFromAnotherUserShowsItsEffectInTheRoom() {
        int olga = user("Olga");
        int bob = user("Bob");
        int roomId = server.state.addRoom(olga, "Effect room");
        RoomCommonActivity room = enter("Ann", "Effect room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(olga));
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        app.settle(1500);

        // Bob gives Olga a car: the server tells the room.
        server.state.balances.put(bob, 600);
        assertEquals(null, server.state.rewardGift(bob, roomId, 2, List.of(olga)));
        app.settle(2000);

        View banner = guest(room).ffTop.findViewById(R.id.tfgv);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Bob 送给 Olga", ((TextView) banner.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("x1", ((TextView) banner.findViewById(R.id.tv_count)).getText().toString());
    }
}
