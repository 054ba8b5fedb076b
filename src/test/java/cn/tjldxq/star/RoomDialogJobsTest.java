/*
 * Drives the voice room's dialogs end to end under Robolectric. Each test logs a user in, seeds
 * rooms, users, balances or messages in the fake server's state, enters the room screen, taps the
 * views that open a dialog, and checks both the dialog's views and what the tap changed on the
 * server or in VoiceRoomCloud. The helpers manage, settings, openBox and openWithoutKeys tap
 * through to a dialog and return it found by shown. Most taps are followed by app.settle so
 * pending work and answers finish before anything is read. Other users act through VoiceRoomCloud,
 * C2CCloud and postAs.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomCloud;
import com.tencent.imsdk.v2.C2CCloud;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import android.widget.EditText;

import java.util.Map;
import java.time.Duration;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import java.util.Set;
import java.util.List;
import com.tencent.liteav.audio.TXAudioEffectManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RouteUrls;
import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.CountMicDialog;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.OnSeatModelDialog;
import app.room.dialog.OwnerSelftDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomMixerDialog;
import app.room.dialog.RoomScreenManagerDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SelfDialog;
import app.room.dialog.VoiceRoomPersonalDialog;
import app.room.gift.RoomManager;
import app.room.roombase.GuestRoomFragment;
import app.room.roombase.VoiceRoomFragment;
import cn.tjldxq.star.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice room's dialogs, each opened from the room screen as the first commit's callers open it:
 * the owner's seat taps and title settings (VoiceRoomFragment), a guest's own seat (GuestRoomFragment),
 * the game banners.
 */
public class RoomDialogJobsTest extends RoomTestBase {
    /** Taps the owner's seat number (1-based) and returns the seat manager it opens. */
    private SeatManagerDialog manage(RoomCommonActivity room, int number) {
        // Seat numbers are 1-based but rvSeat children are 0-based, so seat 2 is child 1; the seat
        // rows must already be laid out or getChildAt returns null.
        owner(room).rvSeat.getChildAt(number - 1).performClick();
        app.settle(1000);
        // shown gives the dialog of that class now showing on the room, or null, so the assert
        // stops the test at the tap that failed to open the sheet.
        SeatManagerDialog dialog = shown(room, SeatManagerDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    /** The owner's settings (title bar) and the entry tapped there. */
    private void settings(RoomCommonActivity room, java.util.function.Function<RoomConfigDialog, View> entry) {
        // The owner's title bar "more" view opens the config sheet; the entry function then picks
        // which of its views is tapped, for example config -> config.binding.tvMixer.
        owner(room).titleView.getMoreView().performClick();
        app.settle(1000);
        RoomConfigDialog config = shown(room, RoomConfigDialog.class);
        assertNotNull(config);
        // Nothing is checked after the entry tap; each caller looks up the dialog or page it
        // expects.
        entry.apply(config).performClick();
        app.settle(1000);
    }

    @Test
    public void manageASeatedUserAsTheOwner() {
        loggedIn("Ann");
        int bob = user("Bob");
        int roomId = server.state.addRoom(me, "Ann's seat room");
        RoomCommonActivity room = enter("Ann's seat room");
        // Bob joins the room and takes seat 2 through VoiceRoomCloud, so the owner's second seat
        // view shows him after the settle.
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 2);
        app.settle(1500);

        SeatManagerDialog dialog = manage(room, 2);
        // Before the ban the sheet's ban entry offers to ban, and the set-manager entry is visible
        // to the owner.
        assertEquals("禁麦", dialog.binding.tvBanMic.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.tvSetManager.getVisibility());
        dialog.binding.tvBanMic.performClick();
        app.settle(1500);
        // The server keeps mic bans per room as a set of user ids, so Bob's id must be in this
        // room's set.
        assertTrue(server.state.roomMicBans.get(roomId).contains(bob));
        assertEquals("禁麦成功", ShadowToast.getTextOfLatestToast());
        // The ban reaches the seats (room signal 15): the next sheet offers to lift it.
        assertTrue(RoomManager.instanceHolder.getInstance().seatList.get(1).isSeatMute());

        // The sheet is rebuilt from the now muted seat, so the same entry offers to lift the ban.
        dialog = manage(room, 2);
        assertEquals("开麦", dialog.binding.tvBanMic.getText().toString());
        dialog.binding.tvSetManager.performClick();
        app.settle(1500);
        assertTrue(server.state.roomAdmins.get(roomId).contains(bob));
        assertEquals("设为管理成功", ShadowToast.getTextOfLatestToast());
        // Recount clears the seat's score; the server keeps clears per room keyed by user id.
        dialog.binding.tvRecount.performClick();
        app.settle(1500);
        assertTrue(server.state.seatScoreClears.get(roomId).containsKey(bob));

        // @mention: the chat input opens with the seated user's name.
        dialog = manage(room, 2);
        // Bob became an admin above, so the manager entry now offers to cancel it.
        assertEquals("取消管理", dialog.binding.tvSetManager.getText().toString());
        dialog.binding.itemActionView.performClick();
        app.settle(1000);
        InputMessageDialog input = shown(room, InputMessageDialog.class);
        // Only containment of the name is checked, so any prefix or suffix around it in the input
        // passes.
        String mention = ((EditText) input.requireView().findViewById(R.id.et_message)).getText().toString();
        assertTrue(mention, mention.contains("Bob"));
        input.dismiss();
        // Private chat with the seated user, then back to the room.
        manage(room, 2).binding.multiActionView.performClick();
        // settle returns the activity left on top, here the chat screen the private-chat tap
        // routed to.
        Activity chat = app.settle(1500);
        assertTrue(routed("/tuichat/TUIC2CChatActivity"));
        // Finishing the chat brings the room back to the top, so the next manage call taps the
        // room's seats again.
        chat.finish();
        app.settle(1000);

        dialog = manage(room, 2);
        dialog.binding.tvLeaveSeat.performClick();
        app.settle(1500);
        // Leaving the seat empties seat 2 in VoiceRoomCloud while Bob stays a room member.
        assertNull(VoiceRoomCloud.room(roomId).seats.get(2).userId);
        assertTrue(VoiceRoomCloud.room(roomId).members.contains(String.valueOf(bob)));
    }

    @Test
    public void kickAUserOutWithAReasonAndADuration() {
        loggedIn("Ann");
        int bob = user("Bob");
        int roomId = server.state.addRoom(me, "Ann's kick room");
        RoomCommonActivity room = enter("Ann's kick room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        // Bob sits on seat 3, so manage(room, 3) opens his sheet.
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 3);
        app.settle(1500);

        manage(room, 3).binding.tvKickout.performClick();
        app.settle(1000);
        KickoutReasonDialog reason = shown(room, KickoutReasonDialog.class);
        assertNotNull(reason);
        // The reason is typed before confirming; confirming opens the duration choice next.
        reason.binding.etReason.setText("刷屏");
        reason.binding.tvConfirm.performClick();
        app.settle(1000);
        KickoutTimeDialog time = shown(room, KickoutTimeDialog.class);
        assertNotNull(time);
        // The clock is read in seconds because the server stores the kick's end in seconds.
        long before = System.currentTimeMillis() / 1000;
        // The first option is five minutes: with before = 1000 the stored end must fall in
        // 1300..1305, the five seconds covering the time between reading the clock and the server
        // writing it.
        time.requireView().findViewById(R.id.first_option).performClick();
        app.settle(1500);
        long until = server.state.roomKicks.get(roomId).get(bob);
        assertTrue(until >= before + 5 * 60 && until <= before + 5 * 60 + 5);
        // Besides the kick record, seat 3 is emptied, Bob leaves the server's member set and the
        // duration dialog closes.
        assertNull(VoiceRoomCloud.room(roomId).seats.get(3).userId);
        assertFalse(server.state.roomMembers.get(roomId).contains(bob));
        assertNull(shown(room, KickoutTimeDialog.class));
    }

    @Test
    public void aKickedUserLeavesAndCantComeBackUntilTheKickEnds() throws Exception {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Olga's strict room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Olga's strict room");
        // Olga kicks Ann out for ten minutes from her own phone.
        String answer = postAs(olga, "v1/room/kickOut", "{\"room_id\":" + roomId + ",\"to_user_id\":" + me + ",\"minute\":10,\"remark\":\"spam\"}");
        assertTrue(answer, answer.contains("\"code\":200"));
        app.settle(2000);
        // The kick reaches Ann's room screen, which finishes, and VoiceRoomCloud drops her from
        // the members.
        assertTrue(room.isFinishing());
        assertFalse(VoiceRoomCloud.room(roomId).members.contains(String.valueOf(me)));

        // Entering again from the room list is refused with a toast while the kick lasts.
        Activity again = tapRoom("Olga's strict room");
        app.settle(1000);
        assertEquals("你已被踢出房间，请稍后再进入", ShadowToast.getTextOfLatestToast());
        // Passes if no room screen opened, or if one opened and is already finishing.
        assertTrue(!(again instanceof RoomCommonActivity) || again.isFinishing());
    }

    @Test
    public void ownSeatAsAGuestOpensTheMicCountsDownAndRecounts() {
        int roomId = server.state.addRoom(user("Olga"), "Olga's song room");
        loggedIn("Ann");
        RoomCommonActivity room = enter("Olga's song room");
        // The voice room is taken from the guest fragment so its microphoneStarted flag can be
        // read after the mic taps.
        TRTCVoiceRoom voice = ((GuestRoomFragment) room.roomFragment).getVoiceRoom();
        // In an empty room a guest tapping child 1 takes seat 2, which is key 2 in
        // VoiceRoomCloud's seats.
        guest(room).rvSeat.getChildAt(1).performClick();
        app.settle(1500);
        assertEquals(String.valueOf(me), VoiceRoomCloud.room(roomId).seats.get(2).userId);

        // Tapping one's own seat opens the self menu rather than taking a seat.
        guest(room).rvSeat.getChildAt(1).performClick();
        app.settle(1000);
        SelfDialog menu = shown(room, SelfDialog.class);
        // The mic is off after taking the seat, so the menu offers to open it.
        assertEquals("开麦", menu.binding.tvMic.getText().toString());
        menu.binding.tvMic.performClick();
        app.settle(1500);
        assertTrue(voice.microphoneStarted);

        guest(room).rvSeat.getChildAt(1).performClick();
        app.settle(1000);
        menu = shown(room, SelfDialog.class);
        assertEquals("闭麦", menu.binding.tvMic.getText().toString());
        menu.binding.tvCountDown.performClick();
        app.settle(1000);
        ChooseTimeDialog choose = shown(room, ChooseTimeDialog.class);
        assertNotNull(choose);
        // The first time option starts the countdown; the server records it per room under seat
        // number 2.
        choose.binding.tvFirstOption.performClick();
        app.settle(1500);
        assertNotNull(server.state.seatCountdowns.get(roomId).get(2));
        assertEquals("计时开始", ShadowToast.getTextOfLatestToast());
        // seatList index 1 is seat 2, and its end time must lie in the future.
        assertTrue(RoomManager.instanceHolder.getInstance().seatList.get(1).getEndTime() > System.currentTimeMillis());

        guest(room).rvSeat.getChildAt(1).performClick();
        app.settle(1000);
        shown(room, SelfDialog.class).binding.tvRecount.performClick();
        app.settle(1500);
        // Recount clears Ann's score under her id and closes the self menu.
        assertTrue(server.state.seatScoreClears.get(roomId).containsKey(me));
        assertNull(shown(room, SelfDialog.class));

        // The host seat's menu (OwnerSelftDialog) turns the mic off again.
        guest(room).ownerSeatView.performClick();
        // The host seat opens OwnerSelftDialog, whose mic entry stops the microphone and closes
        // the menu.
        app.settle(1000);
        OwnerSelftDialog hostMenu = shown(room, OwnerSelftDialog.class);
        assertNotNull(hostMenu);
        hostMenu.binding.tvMic.performClick();
        app.settle(1500);
        assertFalse(voice.microphoneStarted);
        assertNull(shown(room, OwnerSelftDialog.class));
    }

    @Test
    public void roomSettingsSeatModeMixerScreenEffectsGuardiansAndPassword() {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Ann's settings room");
        RoomCommonActivity room = enter("Ann's settings room");

        // The second mode layout picks apply mode; the server stores it as seating_type 2.
        settings(room, config -> config.binding.tvSeatMode);
        OnSeatModelDialog mode = shown(room, OnSeatModelDialog.class);
        assertNotNull(mode);
        mode.binding.layoutSecondMode.performClick();
        app.settle(1500);
        assertEquals("申请模式", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state.rooms.get(roomId).get("seating_type"));

        settings(room, config -> config.binding.tvMixer);
        RoomMixerDialog mixer = shown(room, RoomMixerDialog.class);
        // Both switches are toggled and the mixer dismissed with no settle between, then it is
        // reopened to read them back.
        mixer.binding.switchEarMonitor.performClick();
        mixer.binding.switchMuteAll.performClick();
        mixer.dismiss();
        app.settle(500);
        // Reopened, the mixer shows the switches as they were left.
        settings(room, config -> config.binding.tvMixer);
        mixer = shown(room, RoomMixerDialog.class);
        assertTrue(mixer.binding.switchEarMonitor.isChecked());
        assertTrue(mixer.binding.switchMuteAll.isChecked());
        // Turning ear monitor off again and reopening shows it off, so the switch follows each
        // change, not only the first.
        mixer.binding.switchEarMonitor.performClick();
        mixer.dismiss();
        app.settle(500);
        settings(room, config -> config.binding.tvMixer);
        mixer = shown(room, RoomMixerDialog.class);
        assertFalse(mixer.binding.switchEarMonitor.isChecked());
        mixer.dismiss();
        app.settle(500);

        settings(room, config -> config.binding.tvScreenManager);
        // The chat switch sets public_chat_status to 2 on the server.
        shown(room, RoomScreenManagerDialog.class).binding.tvChatSwitch.performClick();
        app.settle(1500);
        assertEquals(2, server.state.rooms.get(roomId).get("public_chat_status"));
        // Each settings call opens a fresh config sheet, so the screen manager is reached again
        // the same way.
        settings(room, config -> config.binding.tvScreenManager);
        shown(room, RoomScreenManagerDialog.class).binding.tvClearScreen.performClick();
        app.settle(1500);
        assertEquals("清除屏幕成功", ShadowToast.getTextOfLatestToast());

        // Gift effects off; the guardians: Bob guards Ann by the gift he gave her in the room.
        settings(room, config -> config.binding.tvGiftEffect);
        // The gift effect entry toggles at once with no dialog; the toast and RoomManager's flag
        // both show it off.
        assertEquals("礼物特效关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(RoomManager.isGiftEffectEnabled());
        int bob = user("Bob");
        // Bob needs a balance to pay; rewardGift is expected to return null here for gift 1 given
        // by Bob to Ann in this room.
        server.state.balances.put(bob, 1000);
        assertEquals(null, server.state.rewardGift(bob, roomId, 1, List.of(me), false));
        settings(room, config -> config.binding.tvGuard);
        // The guard dialog's root view is itself the RecyclerView, with one row for Bob's gift.
        RecyclerView guardians = (RecyclerView) shown(room, app.room.dialog.RoomGuardDialog.class).requireView();
        assertEquals(1, guardians.getAdapter().getItemCount());

        settings(room, config -> config.binding.tvLock);
        ChangePasswordDialog password = shown(room, ChangePasswordDialog.class);
        ((SmsConfirmationView) password.requireView().findViewById(R.id.password_input)).setEnteredCode("5678");
        // Entering four digits in the password view saves it with no confirm tap; the server keeps
        // the code per room.
        app.settle(1500);
        assertEquals("5678", server.state.roomPasswords.get(roomId));
    }

    @Test
    public void musicRoomPlaysTheUploadedMusicIntoTheRoomAndPausesIt() {
        loggedIn("Ann");
        // Ann's two uploaded tracks, ids 1 and 2, fill the music list.
        server.state.musics.put(me, List.of(
                Map.of("id", 1, "music_name", "Moon River", "music_singer", "Andy", "music_url", "music/1.mp3"),
                Map.of("id", 2, "music_name", "Yesterday", "music_singer", "Paul", "music_url", "music/2.mp3")));
        server.state.addRoom(me, "Ann's music room");
        RoomCommonActivity room = enter("Ann's music room");
        settings(room, config -> config.binding.tvMusic);
        // The music entry routes to a new activity, which settle returns.
        Activity music = app.settle(1500);
        assertTrue(routed("/module_room/MusicRoomActivity"));
        RecyclerView list = music.findViewById(R.id.rv_music);
        assertEquals(2, list.getAdapter().getItemCount());
        // The audio effect manager of the room's shared voice room records the ids it plays and
        // pauses in sets.
        TXAudioEffectManager player = TRTCVoiceRoom.sharedInstance(room).getAudioEffectManager();
        // Child 1 is the second track, id 2, so only id 2 plays and its name shows as now playing.
        list.getChildAt(1).performClick();
        app.settle(500);
        assertEquals(Set.of(2), player.playing);
        assertEquals("Yesterday", ((TextView) music.findViewById(R.id.tv_playing)).getText().toString());
        TextView pause = music.findViewById(R.id.tv_pause);
        pause.performClick();
        app.settle(500);
        // Pausing moves id 2 into the paused set and turns the pause button into a play button;
        // the next tap resumes and empties the set.
        assertEquals(Set.of(2), player.paused);
        assertEquals("播放", pause.getText().toString());
        pause.performClick();
        app.settle(500);
        assertTrue(player.paused.isEmpty());
        // Another tap plays that one in place of the first.
        list.getChildAt(0).performClick();
        app.settle(500);
        // After tapping the first row the playing set holds only id 1, so starting one track stops
        // the other.
        assertEquals(Set.of(1), player.playing);

        music.findViewById(R.id.tv_upload).performClick();
        app.settle(1000);
        // The upload button routes to the upload screen.
        assertTrue(routed("/module_room/UploadMusicRoomActivity"));
    }

    @Test
    public void roomAdminsAreSetAndDismissedFromTheRoomSettings() {
        loggedIn("Ann");
        int bob = user("Bob");
        int roomId = server.state.addRoom(me, "Ann's admin room");
        RoomCommonActivity room = enter("Ann's admin room");
        // Bob is added straight to the server's member set so the manager list has a row for him.
        server.state.roomMembers.get(roomId).add(bob);
        settings(room, config -> config.binding.tvRoomSetting);
        // The room settings fragment's entry is found by its text and opens the manager screen.
        withText(shown(room, roomsettings.RoomSettingsFragment.class).requireView(), "管理员").performClick();
        // The first settle returns the manager activity; the second lets its list load.
        Activity managers = app.settle(2000);
        assertTrue(routed("/module_room/ManagerSettingActivity"));
        app.settle(1500);

        // Setting Bob as admin from his row; after it his row shows the dismiss action instead.
        action(managers, "Bob", R.id.tv_setting).performClick();
        app.settle(1500);
        assertTrue(server.state.roomAdmins.get(roomId).contains(bob));
        // Bob is listed as an admin now, with the dismiss action.
        action(managers, "Bob", R.id.tv_dismiss).performClick();
        app.settle(1500);
        assertFalse(server.state.roomAdmins.get(roomId).contains(bob));
    }

    /** The visible action of the manager list's first row that names the user. */
    private View action(Activity managers, String name, int id) {
        // Measuring and laying out at 720 by 1280 makes the RecyclerView create its rows, since
        // without a layout pass it has no children to scan.
        RecyclerView list = managers.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Rows are scanned in order and the first whose name matches and whose action is visible
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowName = row.findViewById(R.id.tv_name);
            View rowAction = row.findViewById(id);
            // The null checks skip rows that lack a name or that action view.
            if (rowName != null && name.equals(rowName.getText().toString()) && rowAction != null && rowAction.getVisibility() == View.VISIBLE) {
                return rowAction;
            }
        }
        // With no match the error carries the screen's description.
        throw new AssertionError(AppRunner.describe(managers));
    }

    @Test
    public void countMicScoresSwitchAndClear() {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Ann's count room");
        RoomCommonActivity room = enter("Ann's count room");
        settings(room, config -> config.binding.tvRoomMicCount);
        CountMicDialog count = shown(room, CountMicDialog.class);
        assertNotNull(count);
        // The room does not count yet, so one tap on the switch turns counting on.
        count.binding.switchButton.performClick();
        app.settle(1500);
        // The room does not count yet: the switch turns counting on (mode 1).
        assertEquals(1, server.state.rooms.get(roomId).get("seat_score_status"));

        settings(room, config -> config.binding.tvRoomMicCount);
        // Tapping the count text asks first, so nothing is cleared until the question is
        // confirmed.
        shown(room, CountMicDialog.class).binding.countText.performClick();
        app.settle(1500);
        // The counts are cleared only once the question is confirmed.
        assertNull(server.state.seatScoreClears.get(roomId));
        // The positive button of the common dialog confirms; the clear is then recorded under
        // Ann's id.
        shown(room, app.audio.panel.CommonDialog.class).requireView().findViewById(R.id.positiveButton).performClick();
        app.settle(1500);
        assertEquals("麦位计数清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.seatScoreClears.get(roomId).containsKey(me));
    }

    /** Taps the owner's treasure box banner and returns the box it opens. */
    private GameBoxDialog openBox(RoomCommonActivity room) {
        // The banner view is found in gvView by the text banner/box.png.
        withText(owner(room).gvView, "banner/box.png").performClick();
        app.settle(1500);
        return shown(room, GameBoxDialog.class);
    }

    /** Opens a box with no key: refused, and returns the key purchase that opens half a second later. */
    private GameBoxPurchaseCoinDialog openWithoutKeys(RoomCommonActivity room, GameBoxDialog box) {
        // Opening one box with zero keys is refused with a toast.
        box.binding.iv1.performClick();
        app.settle(1500);
        assertEquals("宝箱钥匙不足", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper's clock by 600 ms runs the delayed opening of the purchase
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        app.settle(1000);
        return shown(room, GameBoxPurchaseCoinDialog.class);
    }

    @Test
    public void treasureBoxFromTheBannerBuysKeysAndOpens() throws Exception {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Ann's box room");
        RoomCommonActivity room = enter("Ann's box room");
        GameBoxDialog box = openBox(room);
        assertNotNull(box);
        // Ann starts with no keys.
        assertEquals("0", box.binding.tvKeyCount.getText().toString());
        GameBoxPurchaseCoinDialog buy = openWithoutKeys(room, box);
        assertNotNull(buy);
        // Two keys are picked; the first buy, with no balance, is refused.
        buy.binding.btnCountTwo.performClick();
        // Nothing in the wallet: refused, and the wallet opens.
        buy.binding.btnBuy.performClick();
        app.settle(1000);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        // The same 600 ms advance runs the delayed route to the wallet.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        app.settle(1000);
        assertTrue(routed("/module_wallet/WalletActivityV2"));
        // With 1000 diamonds the same buy of two succeeds: two keys of type 1 on the server, a
        // success dialog, and the box's count reads 2.
        server.state.balances.put(me, 1000);
        buy.binding.btnBuy.performClick();
        app.settle(1500);
        assertEquals(2, (int) server.state.gameKeys.get(me).get(1));
        assertNotNull(shown(room, app.room.dialog.GamePurchaseSuccessDialog2.class));
        assertEquals("2", box.binding.tvKeyCount.getText().toString());

        // The server is set to 12 keys; opening one leaves 11.
        server.state.gameKeys.get(me).put(1, 12);
        box.binding.iv1.performClick();
        app.settle(2000);
        assertEquals("11", box.binding.tvKeyCount.getText().toString());
        // Ten at once: ten keys go and ten prizes come.
        box.binding.iv10.performClick();
        app.settle(2000);
        // Ten opened at once: 11 - 10 leaves 1 key, and wins grow to 1 + 10 = 11.
        assertEquals(1, (int) server.state.gameKeys.get(me).get(1));
        assertEquals(11, server.state.gameWins.get(me).get(1).size());
        assertEquals("1", box.binding.tvKeyCount.getText().toString());

        // With the animation on, the box plays its opening (its video cached, as after a first
        // download) and then shows what was won.
        java.nio.file.Files.write(new java.io.File(com.blankj.utilcode.util.PathUtils.getInternalAppCachePath(), "video.mp4").toPath(), new byte[]{1});
        // The animation switch is turned on before opening one box: keys go from 1 to 0 and
        // RedemptionDialog shows the win.
        box.binding.swAnim.performClick();
        box.binding.iv1.performClick();
        app.settle(2000);
        assertEquals(0, (int) server.state.gameKeys.get(me).get(1));
        assertNotNull(shown(room, app.room.dialog.RedemptionDialog.class));
        assertEquals("0", box.binding.tvKeyCount.getText().toString());
    }

    @Test
    public void treasureBoxRankAndPrizesComeBackAfterARecreation() {
        loggedIn("Ann");
        int roomId = server.state.addRoom(me, "Ann's rank room");
        RoomCommonActivity room = enter("Ann's rank room");
        GameBoxDialog box = openBox(room);
        GameBoxPurchaseCoinDialog buy = openWithoutKeys(room, box);
        // The box detail opens the jackpot list and the record button opens the rank, both as web
        // pages.
        buy.binding.tvBoxDetail.performClick();
        buy.dismiss();
        box.binding.btnRecord.performClick();
        app.settle(1000);
        // Rebuilt (as on a rotation), the rank and the prizes show their own pages again.
        org.robolectric.android.controller.ActivityController<?> controller = app.started.stream().filter(c -> c.get() == room).findFirst().get();
        // Recreating destroys and rebuilds the activity; the rebuilt dialogs must load their own
        // URLs again.
        controller.recreate();
        app.settle(2000);
        RoomCommonActivity rebuilt = (RoomCommonActivity) controller.get();
        // The jackpot list loads type 1, and the rank URL ends with this room id and type 1.
        assertEquals(RouteUrls.tonalityBoxJackpotUrl + "?type=1", url(shown(rebuilt, app.room.dialog.GameBoxListDialog.class)));
        assertTrue(url(shown(rebuilt, app.room.dialog.GameRankPanelDialog.class)).endsWith("?cid=" + roomId + "&type=1"));
    }

    private static String url(androidx.fragment.app.Fragment page) {
        // The fragment's view is a WebView, and its shadow records the last URL loaded.
        return shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl();
    }

    @Test
    public void singingGameFromTheBannerBuysChancesAndPlays() {
        loggedIn("Ann");
        // Ann has 1000 diamonds to buy chances.
        server.state.balances.put(me, 1000);
        server.state.addRoom(me, "Ann's singing room");
        RoomCommonActivity room = enter("Ann's singing room");
        withText(owner(room).gvView, "banner/singing.png").performClick();
        app.settle(1500);
        GameSingingDialog singing = shown(room, GameSingingDialog.class);
        assertNotNull(singing);
        // Playing panel A with no chances is refused with a toast.
        singing.binding.btnPanelA.performClick();
        app.settle(1500);
        // No chances yet: the server answers 46004, and the chances are offered.
        assertEquals("您的唱歌机会不足", ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 1500 ms runs the delayed opening of the purchase dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        GamePurchaseCoinDialog buy = shown(room, GamePurchaseCoinDialog.class);
        assertNotNull(buy);
        // Three chances cost 30, taking the balance from 1000 to 970, and the server stores 3 keys
        // of game 5.
        buy.binding.etNum.setText("3");
        buy.binding.tvBuy.performClick();
        app.settle(1500);
        assertEquals(3, (int) server.state.gameKeys.get(me).get(5));
        assertEquals(970, (int) server.state.balances.get(me));

        // A round spends one chance, 3 down to 2, and records one win.
        singing.binding.btnPanelA.performClick();
        app.settle(2000);
        assertEquals(2, (int) server.state.gameKeys.get(me).get(5));
        assertEquals(1, server.state.gameWins.get(me).get(5).size());
        // The round's win is shown.
        assertEquals(1, shown(room, app.room.dialog.RedemptionDialog2.class).binding.recyclerView.getAdapter().getItemCount());

        // The jackpot's H5 page opens in the web sheet.
        singing.binding.btnGiftSend.performClick();
        app.settle(1000);
        app.room.dialog.WebViewDialog web = shown(room, app.room.dialog.WebViewDialog.class);
        assertNotNull(web);
        // The gift send button opens the web sheet on the jackpot URL.
        assertEquals(RouteUrls.tonalityJackpotUrl, web.getUrl());
    }

    @Test
    public void privateMessagesListFromTheBottomBar() {
        loggedIn("Ann");
        int bob = user("Bob");
        server.state.addRoom(me, "Ann's message room");
        // Bob's message to Ann is sent before entering so the conversation list has one entry.
        C2CCloud.remoteSend(String.valueOf(bob), String.valueOf(me), "see you in the room");
        RoomCommonActivity room = enter("Ann's message room");
        owner(room).bbView.getMessageBtn().performClick();
        app.settle(1500);
        ConversationListDialog list = shown(room, ConversationListDialog.class);
        assertNotNull(list);
        assertEquals(1, list.adapter.getItemCount());
        // The first conversation's id is Bob's user id as a string.
        assertEquals(String.valueOf(bob), ((com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo) list.adapter.getData().get(0)).getId());

        // Tapping the row routes to the chat, whose description must include the message text.
        list.binding.rvList.getChildAt(0).performClick();
        Activity chat = app.settle(2000);
        assertTrue(routed("/tuichat/TUIC2CChatActivity"));
        assertTrue(AppRunner.describe(chat), AppRunner.describe(chat).contains("see you in the room"));
    }

    @Test
    public void chatInputSendsStickersAndItsLoudspeakerSendsAPaidBroadcast() {
        int olga = user("Olga");
        int roomId = server.state.addRoom(olga, "Speaker room");
        loggedIn("Ann");
        // The free broadcast count shown is element 0 of the array, so the dialog reads 2.
        server.state.balances.put(me, 1050);
        server.state.freeBroadcasts.put(me, new int[]{2, 0});
        // The server's broadcast count before the test, so the new broadcast is found at this
        // index.
        int sentBefore = server.state.broadcasts.size();
        RoomCommonActivity room = enter("Speaker room");
        guest(room).bottomBar.getInputBtn().performClick();
        app.settle(1000);
        View input = shown(room, InputMessageDialog.class).requireView();
        com.star.cosmo.common.ui.StickerView stickers = input.findViewById(R.id.sticker_view);
        // The sticker tab shows the sticker view with one item per server sticker.
        withText(input, "表情").performClick();
        app.settle(500);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        assertEquals(server.state.stickers.size(), stickers.stickerAdapter.getItemCount());
        // A tapped sticker goes to the room (200) and shows in one's own list; another's shows too.
        ((RecyclerView) stickers.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        app.settle(1000);
        // Olga's custom message, business type 200, carries sticker id 2 with url sticker/2.gif.
        VoiceRoomCloud.custom(roomId, String.valueOf(olga), "", "{\"business_type\":200,\"type\":0,\"data\":\"{\\\"id\\\":2,\\\"url\\\":\\\"sticker/2.gif\\\"}\"}");
        app.settle(1500);
        // Each line of the message list is read as its text, or as its content description when it
        // is not a TextView, as for a sticker image.
        LinearLayout lines = shown(room, message.RoomMessageFragment.class).list;
        List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            View line = lines.getChildAt(i);
            seen.add(line instanceof TextView ? ((TextView) line).getText().toString() : String.valueOf(line.getContentDescription()));
        }
        // Each sender's name line precedes that sender's sticker url, joined with ", " as
        // List.toString joins them.
        String sent = "Ann: , " + server.state.stickers.get(0).get("url") + ", Olga: , sticker/2.gif";
        assertTrue(seen.toString(), seen.toString().contains(sent));

        guest(room).bottomBar.getInputBtn().performClick();
        app.settle(1000);
        // The broadcast tab of the chat input opens the loudspeaker dialog.
        withText(shown(room, InputMessageDialog.class).requireView(), "广播").performClick();
        app.settle(1500);
        app.room.dialog.LoudSpeakerDialog speaker = shown(room, app.room.dialog.LoudSpeakerDialog.class);
        // The diamond label shows the 1050 balance, and the free count is 2.
        assertEquals("1050 充值>", speaker.tvDiamond.getText().toString());
        assertEquals("免费次数：2", speaker.tvFree.getText().toString());
        // The big broadcast (second page, 1000) goes to every room.
        speaker.viewPager.setCurrentItem(1, false);
        // The second page is the 1000-diamond broadcast sent to every room.
        app.settle(500);
        // The text is set on the dialog's field directly rather than typed.
        speaker.content = "big news";
        speaker.tvSend.performClick();
        app.settle(1500);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // 1050 - 1000 leaves 50; the new broadcast carries this room's id and type 2.
        assertEquals(50, (int) server.state.balances.get(me));
        Map<String, Object> broadcast = server.state.broadcasts.get(sentBefore);
        assertEquals(roomId, broadcast.get("room_id"));
        assertEquals(2, broadcast.get("type"));
        // The room screen shows the broadcast text once it arrives.
        String screen = AppRunner.describe(room);
        assertTrue(screen, screen.contains("big news"));

        // A small one (100) is now more than the balance: refused, nothing kept.
        guest(room).bottomBar.getInputBtn().performClick();
        app.settle(1000);
        withText(shown(room, InputMessageDialog.class).requireView(), "广播").performClick();
        app.settle(1500);
        speaker = shown(room, app.room.dialog.LoudSpeakerDialog.class);
        speaker.content = "hello all";
        // A small broadcast costs 100, more than the 50 left, so it is refused and the broadcast
        // count grew only by the first.
        speaker.tvSend.performClick();
        app.settle(1500);
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(sentBefore + 1, server.state.broadcasts.size());
    }

    @Test
    public void aUsersCardFollowsAndSendsAGift() {
        int olga = user("Olga");
        int bob = user("Bob");
        int roomId = server.state.addRoom(olga, "Olga's card room");
        loggedIn("Ann");
        server.state.balances.put(me, 1000);
        RoomCommonActivity room = enter("Olga's card room");
        VoiceRoomCloud.remoteEnter(roomId, String.valueOf(bob));
        // Bob takes seat 2, which a guest reaches as child 1.
        VoiceRoomCloud.remoteEnterSeat(roomId, String.valueOf(bob), 2);
        app.settle(1500);

        // A guest taps Bob's seat: his card.
        guest(room).rvSeat.getChildAt(1).performClick();
        // A guest tapping another user's seat opens that user's card.
        app.settle(1500);
        VoiceRoomPersonalDialog card = shown(room, VoiceRoomPersonalDialog.class);
        assertNotNull(card);
        View view = card.requireView();
        assertEquals("Bob", ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        // Following records Bob in Ann's follows on the server and changes the button text.
        view.findViewById(R.id.tvFollow).performClick();
        app.settle(1500);
        assertTrue(server.state.follows.get(me).contains(bob));
        assertEquals("已关注", ((TextView) view.findViewById(R.id.tvFollow)).getText().toString());

        // The card's gift opens the gift panel for Bob.
        view.findViewById(R.id.tvGift).performClick();
        // The gift tap closes the card and opens the gift panel on the room window.
        app.settle(1500);
        assertNull(shown(room, VoiceRoomPersonalDialog.class));
        View screen = room.getWindow().getDecorView();
        // The gift item is found by its label in the whole decor view.
        View car = withText(screen, "跑车 520");
        assertNotNull(AppRunner.describe(room), car);
        car.performClick();
        // Sending the 520 gift takes 1000 down to 480, and the last gift record names Bob as
        // receiver.
        withText(screen, "赠送").performClick();
        app.settle(2000);
        assertEquals(480, (int) server.state.balances.get(me));
        assertEquals(bob, server.state.giftRecords.get(server.state.giftRecords.size() - 1).get("receiver_id"));
    }
}
