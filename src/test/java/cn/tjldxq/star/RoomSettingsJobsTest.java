/*
 * Drives a user's own room through the settings sheet that opens from the title bar's more button,
 * and checks each job both on the room screen and in the server's state. Each test makes a new
 * logged-in user, adds a room for them and enters it through search. It then uses settings() to
 * open the config sheet and tap one entry, and type() to fill and confirm the shared input sheet.
 * Every tap is followed by app.settle so dialogs and network answers land before the assertions.
 * The CP tests set service_type and seat_layout_type before entering, and later server-side calls
 * push seat, gift, dating and signal events into the open screen.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.room.dialog.MicRelationDialog;
import app.room.dialog.RelationResultDialog;
import app.room.dialog.RoomCommonInputDialog;
import app.room.dialog.RoomCommonSelectDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomGroupSelectorDialog;
import app.room.roombase.OwnerRoomFragment;
import app.room.roombase.VoiceRoomFragment;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import databinding.RoomPaipaiBinding;
import roomsettings.RoomSettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The room settings in one's own room: the notice, unlocking, the background, the CP room's screen. */
public class RoomSettingsJobsTest extends RoomTestBase {
    /** Opens the settings sheet from the title's more button and taps the entry; returns the sheet. */
    private RoomConfigDialog settings(RoomCommonActivity room, View more, Function<RoomConfigDialog, View> entry) {
        // The more button opens the config sheet, and the settle lets it be added before shown()
        // walks the fragment managers.
        more.performClick();
        app.settle(1000);
        RoomConfigDialog config = shown(room, RoomConfigDialog.class);
        // Fails here with a clear assertion rather than with a null pointer inside entry.apply.
        assertNotNull(config);
        // The entry function picks a view from the sheet's binding and may assert on the sheet
        // before returning it, as the unlock test does.
        entry.apply(config).performClick();
        app.settle(1000);
        // The sheet is handed back so a caller can read its state, such as roomInfo in the
        // background test.
        return config;
    }

    /** Types text into the open input sheet and confirms it. */
    private void type(RoomCommonActivity room, String text) {
        // requireView throws unless an input sheet is already open, so callers must tap an entry
        // that opens one first.
        View input = shown(room, RoomCommonInputDialog.class).requireView();
        ((TextView) ((ViewGroup) input).getChildAt(1)).setText(text);
        // The confirm button is found by its label, so a relabelled button makes withText return
        // null and the click throw.
        withText(input, "确定").performClick();
        app.settle(1500);
    }

    @Test
    public void theNoticeIsSavedAndShownAndTheRoomStaysOpen() {
        loggedIn("Nina");
        // The id is kept to check afterwards that saving the notice left the room in place on the
        // server.
        int roomId = server.state.addRoom(me, "Nina's notice room");
        RoomCommonActivity room = enter("Nina's notice room");
        View more = owner(room).titleView.getMoreView();
        settings(room, more, config -> config.binding.tvNotice);
        type(room, "Be kind, sing loud");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving the notice must neither finish the room screen nor remove the room.
        assertFalse(room.isFinishing());
        assertTrue(server.state.rooms.containsKey(roomId));

        // Reopened, the room settings sheet shows the notice.
        settings(room, more, config -> config.binding.tvRoomSetting);
        // The full settings sheet fills its notice field from the room as saved, so the typed text
        // shows up here.
        RoomSettingsFragment sheet = shown(room, RoomSettingsFragment.class);
        assertEquals("Be kind, sing loud", sheet.binding.etNotice.getText().toString());
    }

    @Test
    public void theSavedTitleAndNoticeReachTheOwnersRoomWithoutEnteringAgain() {
        loggedIn("Tia");
        server.state.addRoom(me, "Tia's old room");
        RoomCommonActivity room = enter("Tia's old room");
        // The title and the notice are edited together in the full settings sheet and saved with
        // its one button.
        settings(room, owner(room).titleView.getMoreView(), config -> config.binding.tvRoomSetting);
        RoomSettingsFragment sheet = shown(room, RoomSettingsFragment.class);
        sheet.binding.etTitle.setText("Tia's new room");
        sheet.binding.etNotice.setText("Songs at nine");
        sheet.binding.btnSave.performClick();
        app.settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The title bar must show the new name in the same visit, without entering the room again.
        assertEquals("Tia's new room", owner(room).titleView.getNameView().getText().toString());
        owner(room).tvNotice.performClick();
        app.settle(500);
        ViewGroup content = room.findViewById(android.R.id.content);
        // The notice popup is the last child added to the activity's content view; with no
        // children, getChildAt returns null and the next assertion fails with the room's
        // description.
        View popup = content.getChildAt(content.getChildCount() - 1);
        assertTrue(AppRunner.describe(room), popup instanceof InputConfirmPopupView);
        assertNotNull(withText(popup, "Songs at nine"));
    }

    @Test
    public void aLockedRoomIsUnlockedAndEnteredWithoutAPassword() throws Exception {
        loggedIn("Lena");
        int roomId = server.state.addRoom(me, "Lena's locked room");
        // Locking the room with a password beforehand makes the sheet's lock entry read "解锁".
        server.state.lockRoom(roomId, "2468");
        RoomCommonActivity room = enter("Lena's locked room");
        // The lambda checks the label before handing back the view, so a sheet that misreads the
        // lock state fails at this point.
        settings(room, owner(room).titleView.getMoreView(), config -> {
            assertEquals("解锁", config.binding.tvLock.getText().toString());
            return config.binding.tvLock;
        });
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());

        // Omar enters from his phone without a password.
        int omar = user("Omar");
        // Omar calls the server's enterRoom API directly with his own token and an empty password,
        // bypassing the app.
        String answer = postAs(omar, "v1/room/enterRoom", "{\"room_id\":" + roomId + ",\"password\":\"\"}");
        assertTrue(answer, answer.contains("\"code\":200"));
        // Membership is read from the server's state, not from the room screen.
        assertTrue(server.state.roomMembers.get(roomId).contains(omar));
    }

    @Test
    public void aPickedBackgroundIsUploadedAndShownInTheRoomsInfo() {
        loggedIn("Bea");
        server.state.addRoom(me, "Bea's starry room");
        RoomCommonActivity room = enter("Bea's starry room");
        View more = owner(room).titleView.getMoreView();
        settings(room, more, config -> config.binding.tvRoomSetting);
        // The bytes are plain text rather than an image, because the test compares bytes and never
        // decodes them.
        byte[] photo = "a starry sky".getBytes(StandardCharsets.UTF_8);
        Uri sky = TestGallery.add("sky.png", photo);
        // Both media-read permissions are granted before the background entry is tapped.
        shadowOf(room.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        withText(shown(room, RoomSettingsFragment.class).requireView(), "房间背景").performClick();
        // Answers the pending gallery pick with the uri just added.
        TestGallery.pick(app, room, sky);
        app.settle(2000);
        assertEquals("背景设置成功", ShadowToast.getTextOfLatestToast());

        // The settings sheet, reopened, reads the room's info with the uploaded image as its background.
        RoomConfigDialog config = settings(room, more, c -> c.binding.tvSeatMode);
        String bg = config.roomInfo.getBg_path();
        // The uploaded image must sit under the server's cos/ path, and the check fails with the
        // actual path as its message.
        assertTrue(bg, bg.startsWith(server.baseUrl() + "cos/"));
        // Downloads the image again and requires exactly the bytes that were picked.
        assertArrayEquals(photo, TestGallery.fetch(bg));
        // The room screen took the new background without entering again.
        assertEquals(bg, ((VoiceRoomFragment) room.roomFragment).getViewModel().roomInfo.getValue().getBg_path());
    }

    @Test
    public void aCpRoomOpensInItsScreenAndShowsTheDatingsResultAtItsEnd() {
        loggedIn("Cara");
        int bob = user("Bob");
        int dora = user("Dora");
        int roomId = server.state.addRoom(me, "Cara's cp room");
        // With service_type 2 and seat_layout_type 4 the room opens in the CP screen, which the
        // assertion below requires.
        server.state.rooms.get(roomId).put("service_type", 2);
        server.state.rooms.get(roomId).put("seat_layout_type", 4);
        // The "挚友" dating type is added only when none exist, so the select dialog below has that
        // label to tap.
        if (server.state.cpTypes.isEmpty()) {
            server.state.cpTypes.add(new LinkedHashMap<>(Map.of("id", 1, "name", "挚友")));
        }
        RoomCommonActivity room = enter("Cara's cp room");
        assertTrue(AppRunner.describe(room), room.roomFragment instanceof OwnerRoomFragment);
        // The CP screen has its own layout binding, so its title bar is reached here rather than
        // through owner().
        RoomPaipaiBinding screen = (RoomPaipaiBinding) ((OwnerRoomFragment) room.roomFragment).binding;
        // Bob and Dora take the first mic group's seats.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        // Each user enters the room before taking a seat; seats 2 and 3 form the first mic group.
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 2);
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(dora));
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(dora), 3);
        app.settle(1500);

        settings(room, screen.titleView.getMoreView(), config -> config.binding.tvRelation);
        MicRelationDialog cp = shown(room, MicRelationDialog.class);
        assertNotNull(cp);
        // Each selector opens its own dialog, and the 800 ms settle lets it appear before shown()
        // looks it up.
        cp.binding.groupSelector.performClick();
        app.settle(800);
        withText(shown(room, RoomGroupSelectorDialog.class).requireView(), "第一组").performClick();
        cp.binding.cpSelector.performClick();
        app.settle(800);
        withText(shown(room, RoomCommonSelectDialog.class).requireView(), "挚友").performClick();
        cp.binding.durationSelector.performClick();
        app.settle(800);
        // The duration is typed in minutes: 30 is stored below as 1800, that is 30 × 60 seconds.
        type(room, "30");
        cp.binding.submitButton.performClick();
        app.settle(1500);
        Map<String, Object> dating = server.state.cpDatings.get(roomId);
        // Picking "第一组" is stored as mic group number 1.
        assertEquals(1, dating.get("mic_number"));
        assertEquals(1800, dating.get("duration"));

        // Bob gives Dora a gift during the dating; then its time is up.
        server.state.balances.put(bob, 1000);
        // A balance of 1000 lets Bob pay for gift 1 to Dora, and rewardGift answers null when the
        // gift goes through.
        assertEquals(null, server.state.rewardGift(bob, roomId, 1, List.of(dora), false));
        // The newest gift record's value is the number the result dialog must show.
        long value = ((Number) server.state.giftRecords.get(server.state.giftRecords.size() - 1).get("value")).longValue();
        // Ends the dating from the server side, as its timer would, which pushes the result to the
        // open screen.
        server.state.endCpDating(roomId, dating);
        app.settle(1500);
        RelationResultDialog result = shown(room, RelationResultDialog.class);
        assertNotNull(AppRunner.describe(room), result);
        assertEquals("亲密关系达成", result.binding.tvResult.getText().toString());
        assertEquals(String.valueOf(value), result.binding.tvValue.getText().toString());
        assertEquals("Bob", result.binding.tvLeftName.getText().toString());
        assertEquals("Dora", result.binding.tvRightName.getText().toString());
    }

    @Test
    public void aCpRoomShowsALoudspeakerInItsTopBanner() {
        loggedIn("Cleo");
        int roomId = server.state.addRoom(me, "Cleo's cp banner room");
        server.state.rooms.get(roomId).put("service_type", 2);
        server.state.rooms.get(roomId).put("seat_layout_type", 4);
        RoomCommonActivity room = enter("Cleo's cp banner room");
        RoomPaipaiBinding screen = (RoomPaipaiBinding) ((OwnerRoomFragment) room.roomFragment).binding;
        // A room signal of type 10 carries form_user_id and content, and its content must appear
        // in the banner at the top of the CP screen.
        server.state.sendRoomSignal(roomId, 10, "{\"form_user_id\":" + me + ",\"content\":\"cp banner news\"}");
        app.settle(2000);
        // The banner's view is looked up inside the screen's top frame, not across the whole
        // activity.
        View louder = screen.ffTop.findViewById(cn.tjldxq.star.R.id.tflv);
        assertEquals(View.VISIBLE, louder.getVisibility());
        assertEquals("cp banner news", ((TextView) louder.findViewById(cn.tjldxq.star.R.id.tv_msg)).getText().toString());
    }
}
