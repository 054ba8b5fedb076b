/*
 * Tests the mine tab from a logged-in start: its shortcuts, room creation, levels and purchases,
 * settings, teen mode and profile editing. Each test seeds server state, opens the tab through
 * openMineTab, which also records the user id, then walks screens with tap and back, which settle
 * the app and return the screen on top. Screen results are handed back by hand with Robolectric's
 * receiveResult, and taps that only route are checked through routed.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.star.cosmo.business.ui.BeautifulNumberActivity;
import com.star.cosmo.business.ui.MyLevelActivity;
import com.star.cosmo.business.ui.NobleActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import com.star.cosmo.mine.ui.settings.InputContentActivity;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import app.live.level.LevelFragment;
import app.live.level.LiveLevelFragment;
import app.mine.MineFragment;
import com.star.cosmo.room.ui.create.CreateRoomActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import app.setting.AppSettings;
import app.setting.UserSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import databinding.LevelBinding;
import databinding.MineFragmentMineBinding;

/** The mine tab's jobs, each from a logged-in start on the main screen's mine tab. */
public class MineTabTest extends StarTestBase {
    /**
     * Id of the logged-in user, set by openMineTab and used to check the ID text, clipboard, MMKV
     * store and server records.
     */
    private int user;

    /** Logs user in (by token), starts the app and opens the mine tab. */
    @Override
    protected MineFragment openMineTab(int userId) {
        // Records the id before delegating so every test, including those that pass their own
        // user, can compare against it.
        user = userId;
        return super.openMineTab(userId);
    }

    private MineFragment openMineTab() {
        return openMineTab(server.state.addUser("13900000010", "Mia"));
    }

    /** Taps view, lets the app run, and returns the screen reached. */
    private Activity tap(View view) {
        // Clicks, then settles 3000 ms so a started screen comes up; the returned screen can be
        // the same one when the tap only routes or shows a toast.
        view.performClick();
        return app.settle(3000);
    }

    /** Finishes the screen on top and returns to the one below. */
    private Activity back(Activity top) {
        // Waits 500 ms after finish so the screen below is back on top before the next tap.
        top.finish();
        return app.settle(500);
    }

    @Test
    public void mineTabShortcuts() {
        MineFragment mine = openMineTab();
        MineFragmentMineBinding b = mine.binding;
        String screen = AppRunner.describe(mine.requireActivity());
        assertTrue(screen, screen.contains("Mia"));
        assertTrue(screen, screen.contains("ID: " + user));

        // Copy puts the plain user id on the clipboard, without the ID: prefix shown on screen,
        // and confirms with a toast.
        b.tvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(user), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        tap(b.tvNickname);
        assertTrue(routed("/module_main/PersonalHomePageActivity"));
        // Follow, fans and friends are tapped in turn and one route check follows, for the
        // relationship screen.
        tap(b.tvFollow);
        tap(b.tvFans);
        tap(b.tvFriends);
        assertTrue(routed("/module_mine/RelationshipActivity"));
        tap(b.tvVisitors);
        assertTrue(routed("/module_mine/VisitorsActivity"));
        tap(b.tvWallet);
        assertTrue(routed("/module_wallet/WalletActivityV2"));
        tap(b.tvDecoration);
        assertTrue(routed("/module_mine/DecorationActivity"));
        tap(b.tvBackpack);
        assertTrue(routed("/module_mine/MyBackpackActivity"));
        tap(b.tvContactUs);
        assertTrue(routed("/module_web/WebActivity"));

        // Edit and settings open real screens rather than routes; edit is finished first so
        // settings is tapped from the mine tab again.
        Activity edit = tap(b.tvEdit);
        assertTrue(AppRunner.describe(edit), edit instanceof EditPersonalProfileActivity);
        back(edit);
        Activity settings = tap(b.tvSettings);
        assertTrue(AppRunner.describe(settings), settings instanceof SettingsActivity);
    }

    @Test
    public void createRoomFromTheMineTab() {
        int owner = server.state.addUser("13900000011", "Owen");
        // identity_verified set to 1 lets the create action go ahead; it is cleared later to check
        // the refusal.
        server.state.users.get(owner).put("identity_verified", 1);
        MineFragment mine = openMineTab(owner);
        // No room hosted yet: the create-room screen; the room created there opens.
        Activity create = tap(mine.binding.tvCreateRoom);
        assertTrue(AppRunner.describe(create), create instanceof CreateRoomActivity);
        // With no room hosted, the tap opens the create screen directly and no room route is
        // requested.
        assertFalse(routed("/module_room/RoomCommonActivity"));
        // The form is the first fragment's view: child 0 takes the room name and child 1 submits
        // it.
        ViewGroup form = (ViewGroup) ((CreateRoomActivity) create).getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) form.getChildAt(0)).setText("Owen's room");
        Activity created = tap(form.getChildAt(1));
        // The new room is found by owner among the server's rooms; with none, roomId is 0 and the
        // name lookup below fails.
        int roomId = server.state.rooms.values().stream().filter(r -> r.get("owner_id").equals(owner))
                .map(r -> (Integer) r.get("room_id")).findFirst().orElse(0);
        assertEquals("Owen's room", server.state.rooms.get(roomId).get("room_name"));
        assertTrue(AppRunner.describe(created), created instanceof RoomCommonActivity);
        assertEquals(roomId, created.getIntent().getIntExtra("extraRoomId", 0));
        // The create screen finishes itself once the room opens, so the room screen sits directly
        // over the main screen.
        assertTrue(create.isFinishing());
        back(created);

        // A hosted room opens instead.
        Activity room = tap(mine.binding.tvCreateRoom);
        assertTrue(AppRunner.describe(room), room instanceof RoomCommonActivity);
        assertEquals(roomId, room.getIntent().getIntExtra("extraRoomId", 0));
        back(room);

        // Without real-name verification the room is not created.
        server.state.users.get(owner).put("identity_verified", 0);
        // Calling onHiddenChanged(false) as if the tab were shown again, then settling, gives the
        // tab the chance to reload the user and see the cleared flag.
        mine.onHiddenChanged(false);
        app.settle(2000);
        tap(mine.binding.tvCreateRoom);
        assertEquals("创建房间需要实名认证", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and leaves the main screen on top.
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void levels() {
        int id = server.state.addUser("13900000012", "Lev");
        // Spending 25000 and income 70000 set the wealth and host levels; a balance of 500 pays
        // for the 300 noble grade and leaves 200 for the pretty numbers priced 100 and 1000.
        server.state.users.get(id).put("spending", 25000L);
        server.state.users.get(id).put("income", 70000L);
        server.state.balances.put(id, 500);
        server.state.addNobleGrade(1, "骑士", 300);
        int pretty = server.state.addPrettyNumber("888888", 100);
        server.state.addPrettyNumber("666666", 1000);
        MineFragment mine = openMineTab(id);

        Activity reached = tap(mine.binding.tvLevel);
        assertTrue(AppRunner.describe(reached), reached instanceof MyLevelActivity);
        MyLevelActivity levels = (MyLevelActivity) reached;
        // Tab pages are fragments tagged level0 and level1; the host page is only looked up after
        // its tab is selected and the app settles.
        LevelFragment wealth = (LevelFragment) levels.getSupportFragmentManager().findFragmentByTag("level0");
        LevelBinding wb = wealth.getBinding();
        assertEquals("25000", wb.title.getText().toString());
        // Level 2 needs 10000, level 3 30000: 5000 to go.
        assertEquals("5000个经验值", wb.expLevel.getText().toString());
        levels.getBinding().tabLayout.getTabAt(1).select();
        app.settle(2000);
        LiveLevelFragment host = (LiveLevelFragment) levels.getSupportFragmentManager().findFragmentByTag("level1");
        assertEquals("70000", host.mBinding.title.getText().toString());
        // Host level 3 needs 60000, level 4 120000.
        assertEquals("50000个经验值", host.mBinding.expLevel.getText().toString());
        back(levels);

        NobleActivity noble = (NobleActivity) tap(mine.binding.tvNoble);
        assertEquals("未开通贵族", noble.getBinding().tvGrade.getText().toString());
        tap(noble.getBinding().tvBuy);
        // Buying the grade changes the label from none to the bought grade and takes 300 from the
        // 500 balance.
        assertEquals("当前贵族：骑士", noble.getBinding().tvGrade.getText().toString());
        back(noble);

        BeautifulNumberActivity numbers = (BeautifulNumberActivity) tap(mine.binding.tvBeautifulNumber);
        // Both pretty numbers are listed, the 100 one first and the 1000 one second.
        assertEquals(2, numbers.getBinding().llNumbers.getChildCount());
        // 200 diamonds left: the 100 one sells, the 1000 one does not.
        tap(numbers.getBinding().llNumbers.getChildAt(1));
        assertEquals("钻石余额不足", ShadowToast.getTextOfLatestToast());
        tap(numbers.getBinding().llNumbers.getChildAt(0));
        // The sale assigns the number to the buyer on the server and drops it from the list, 2
        // rows to 1.
        assertEquals(id, server.state.prettyNumbers.get(pretty).get("owner_id"));
        assertEquals(1, numbers.getBinding().llNumbers.getChildCount());
    }

    @Test
    public void settings() {
        MineFragment mine = openMineTab();
        // Twelve users are blocked, two more than the first page of 10 the black list shows.
        for (int i = 0; i < 12; i++) {
            server.state.block(user, server.state.addUser("1390000010" + i, "Blocked" + i));
        }
        SettingsActivity settings = (SettingsActivity) tap(mine.binding.tvSettings);
        tap(settings.getBinding().tvWebSettings);
        assertTrue(routed("/module_web/WebActivity"));

        GeneralSettingActivity general = (GeneralSettingActivity) tap(settings.getBinding().tvGeneral);
        general.getBinding().switchVoice.performClick();
        UserSettings setting = AppSettings.getAppSetting();
        // The first property of UserSettings reads true after the switch, and the same value sits
        // under enableVoice in the user's MMKV store mmkv.<id>, while enableRoomSwitchBySlice
        // stays false.
        assertEquals(true, setting.boolPrefs.getValue(setting, UserSettings.propertyRefs[0]));
        assertTrue(MMKV.mmkvWithID("mmkv." + user).decodeBool("enableVoice", false));
        assertFalse(MMKV.mmkvWithID("mmkv." + user).decodeBool("enableRoomSwitchBySlice", false));

        BlackListActivity blackList = (BlackListActivity) tap(general.getBinding().tvBlackList);
        assertEquals(10, blackList.getBinding().llBlackList.getChildCount());
        // Load more fetches the last 2 and hides itself once no further page remains.
        tap(blackList.getBinding().tvLoadMore);
        assertEquals(12, blackList.getBinding().llBlackList.getChildCount());
        assertEquals(View.GONE, blackList.getBinding().tvLoadMore.getVisibility());
        android.view.ViewGroup row = (android.view.ViewGroup) blackList.getBinding().llBlackList.getChildAt(0);
        // The second child of a row is its remove control.
        row.getChildAt(1).performClick();
        // The removal waits 300 ms on the main thread before it asks the server.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        app.settle(2000);
        assertEquals(11, blackList.getBinding().llBlackList.getChildCount());
        // The row goes from the screen and from the server's black list alike, 12 minus 1.
        assertEquals(11, server.state.blacklists.get(user).size());
        back(blackList);
        back(general);

        PrivacySettingActivity privacy = (PrivacySettingActivity) tap(settings.getBinding().tvPrivacy);
        assertFalse(privacy.getBinding().switchHideVisit.isChecked());
        privacy.getBinding().switchHideVisit.performClick();
        app.settle(2000);
        // The hide-visit switch stores 1 under key 12 of the user's privacy map on the server, and
        // the switch stays checked after the reply.
        assertEquals(Integer.valueOf(1), server.state.privacy.get(user).get(12));
        assertTrue(privacy.getBinding().switchHideVisit.isChecked());
        back(privacy);

        SecureActivity secure = (SecureActivity) tap(settings.getBinding().tvSecure);
        assertTrue(secure.isReady);
        assertEquals("钱包密码：未设置", secure.getBinding().tvPassword.getText().toString());
        tap(secure.getBinding().tvLogoff);
        assertTrue(routed("/module_account/LogoffAccountActivity"));
    }

    @Test
    public void teenMode() {
        MineFragment mine = openMineTab();
        // The main screen offers teen mode once; its "open" leads to the teen mode screen.
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof app.mine.callbacks.AdolescentModelDialog);
        AdolescentModelActivity model = (AdolescentModelActivity) tap(notice.findViewById(cn.tjldxq.star.R.id.open));
        assertFalse(notice.isShowing());
        assertEquals("青少年模式未开启", model.getBinding().tvState.getText().toString());

        // Turning it on: a password set on the verify screen, returned under request code 34.
        AdolescentVerifyActivity verify = (AdolescentVerifyActivity) tap(model.getBinding().tvSwitch);
        // Entering the full six-digit code finishes the verify screen at once with RESULT_OK, with
        // no tap.
        verify.getBinding().codeView.setEnteredCode("123456");
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // receiveResult delivers that result to the model screen by matching the intent it
        // started, since no real activity stack returns it here.
        shadowOf(model).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        assertEquals("青少年模式已开启", model.getBinding().tvState.getText().toString());

        // Back is blocked while the mode is on.
        model.getBinding().ivBack.performClick();
        assertFalse(model.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("开启青少年模式下将无法使用本产品"));

        // A wrong password keeps it on; the right one turns it off.
        verify = (AdolescentVerifyActivity) tap(model.getBinding().tvSwitch);
        // A wrong code only toasts and keeps the verify screen open for another try.
        verify.getBinding().codeView.setEnteredCode("654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        verify.getBinding().codeView.setEnteredCode("123456");
        assertTrue(verify.isFinishing());
        shadowOf(model).receiveResult(verify.getIntent(), Activity.RESULT_OK, null);
        assertEquals("青少年模式未开启", model.getBinding().tvState.getText().toString());
        model.getBinding().ivBack.performClick();
        assertTrue(model.isFinishing());
    }

    @Test
    public void editProfile() {
        MineFragment mine = openMineTab();
        EditPersonalProfileActivity edit = (EditPersonalProfileActivity) tap(mine.binding.tvEdit);
        assertEquals("昵称：Mia", edit.getBinding().tvNickname.getText().toString());

        // Nickname through the input screen, returned as extraContent.
        InputContentActivity input = (InputContentActivity) tap(edit.getBinding().tvNickname);
        input.getBinding().contentInput.setText("Mia Rose the Great Singer");
        // The input keeps only 12 characters, so the 25-character text is cut to Mia Rose the.
        assertEquals("Mia Rose the", input.getBinding().contentInput.getText().toString());
        input.getBinding().confirm.performClick();
        assertTrue(input.isFinishing());
        // The result is delivered for a request intent built to target InputContentActivity with
        // the nickname title extra, and carries the input screen's own result code and intent.
        shadowOf(edit).receiveResult(new Intent(edit, InputContentActivity.class).putExtra("extraTitle", "昵称"),
                shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        app.settle(2000);
        // The nickname is saved to the server and shown with its label prefix.
        assertEquals("Mia Rose the", server.state.users.get(user).get("nickname"));
        assertEquals("昵称：Mia Rose the", edit.getBinding().tvNickname.getText().toString());

        // Region: province, then city, then district; "Province - City" is kept.
        edit.getBinding().tvRegion.performClick();
        app.settle(500);
        androidx.recyclerview.widget.RecyclerView options = edit.regionPicker.sheet.pickerView.recyclerView;
        // Each pick taps one level; the district is chosen but only province and city are stored,
        // joined by a spaced dash.
        pick(options, "广东省");
        pick(options, "深圳市");
        pick(options, "南山区");
        app.settle(2000);
        assertEquals("广东省 - 深圳市", server.state.users.get(user).get("city"));
        assertEquals("地区：广东省 - 深圳市", edit.getBinding().tvRegion.getText().toString());

        // Avatar: the picked image is uploaded through COS and its URL becomes the avatar.
        byte[] photo = "a selfie".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The photo is made available through TestGallery, and the image read permission is
        // granted so the avatar tap goes on to pick it.
        android.net.Uri selfie = TestGallery.add("selfie.jpg", photo);
        shadowOf(edit.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        edit.getBinding().ivAvatar.performClick();
        TestGallery.pick(app, edit, selfie);
        app.settle(2000);
        String avatar = (String) server.state.users.get(user).get("avatar");
        // The uploaded avatar URL points into the server's cos path, and fetching it returns the
        // exact selfie bytes; the latest toast is the assertion message, to explain a failed
        // upload.
        assertTrue(ShadowToast.getTextOfLatestToast(), avatar != null && avatar.startsWith(server.baseUrl() + "cos/"));
        org.junit.Assert.assertArrayEquals(photo, TestGallery.fetch(avatar));
    }

    /** Taps the option row whose text is option. */
    private void pick(androidx.recyclerview.widget.RecyclerView options, String option) {
        // Lays out the picker 480 wide and at most 4000 tall so enough rows are bound, then scans
        // only the laid-out children; an option beyond them is reported as missing.
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 480, 4000);
        for (int i = 0; i < options.getChildCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) options.getChildAt(i);
            if (row.getText().toString().equals(option)) {
                row.performClick();
                // Settling 300 ms lets the picker move to the next level before the following
                // pick.
                app.settle(300);
                return;
            }
        }
        // No laid-out row had that text.
        throw new AssertionError("no option " + option);
    }
}
