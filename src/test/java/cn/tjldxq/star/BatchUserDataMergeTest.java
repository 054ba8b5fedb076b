/*
 * Enters a room as one user, then has the server send a type-26 room signal from another user
 * whose avatar and level were changed on the server after the room was entered. The test checks
 * that the room's float-screen notice carries the server's new avatar and that UserDataManager's
 * cache holds the server's new level for the sender.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;

import userdata.UserDataManager;

/** A room notice's sender is looked up in IM and on the server at once, the server's data merged in (BatchUsersFetch). */
public class BatchUserDataMergeTest extends StarTestBase {
    @Test
    public void aNoticeSendersProfileTakesTheServersAvatarAndLevel() {
        int olga = server.state.addUser("13700009001", "Olga");
        int roomId = server.state.addRoom(olga, "Merge room");
        int ann = server.state.addUser("13800009001", "Ann");
        Activity main = launchLoggedIn(ann);
        app.start(new android.content.Intent(main, RoomCommonActivity.class).putExtra("extraRoomId", roomId));
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof RoomCommonActivity);

        // The profile changes only after the room is entered, so values loaded at entry would fail
        // the asserts below.
        server.state.users.get(olga).put("avatar", "https://img.example/olga.png");
        server.state.users.get(olga).put("level", 7);
        server.state.sendRoomSignal(roomId, 26, "{\"title\":\"hello\"}", olga);
        app.settle(2000);
        // The room fragment is cast to GuestRoomFragment, as Ann did not create the room; its view
        // model keeps the latest float-screen notice in a LiveData.
        FloatScreen notice = ((app.room.roombase.GuestRoomFragment) ((RoomCommonActivity) reached).roomFragment).getViewModel().floatScreen.getValue();
        assertEquals("https://img.example/olga.png", notice.getFlutter().getFrom_avatar());
        // The cache is keyed by the user id as a string.
        assertEquals(7, UserDataManager.getInstance().userCache.get(String.valueOf(olga)).userLevel);
    }
}
