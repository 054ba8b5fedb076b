/*
 * Drives the guild screens against the test server from the mine tab's guild entry. Each test
 * seeds users, guilds, members, applies, gift records or categories in the server state, opens the
 * mine tab as one user, and taps buttons in the guild screens' row layouts. The asserts then read
 * both the toasts and texts the app shows and the server state the taps changed, such as applies
 * recorded, members added or removed, balances and bills. Row helpers index rows of a LinearLayout
 * and columns within a row, so a column index picks a row's label (0) or one of its buttons (1,
 * 2).
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildSquareActivity;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.guild.RoomTypeDialog;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.mine.MineFragment;
import userdata.UserDataManager;

/** The guild's jobs, each from a logged-in start on the main screen's mine tab and its guild entry. */
public class GuildTest extends StarTestBase {
    /**
     * Marks the new user as real-name verified on the server, which the guild entry asks for
     * before opening.
     */
    private int verifiedUser(String mobile, String name) {
        int id = server.state.addUser(mobile, name);
        server.state.users.get(id).put("identity_verified", 1);
        return id;
    }

    /**
     * Settles the app for 3000 ms after the click and returns the activity then in front.
     */
    private Activity tap(View view) {
        view.performClick();
        return app.settle(3000);
    }

    /**
     * Row and column are child indexes; column 0 holds the row's label text.
     */
    private static String text(LinearLayout rows, int row, int column) {
        return ((TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private static View button(LinearLayout rows, int row, int column) {
        return ((ViewGroup) rows.getChildAt(row)).getChildAt(column);
    }

    @Test
    public void guildSquareCreateAndJoin() {
        // Hana heads one guild and Mo another; the joiner Gus has no guild and is not yet
        // verified.
        int head = server.state.addUser("13900000201", "Hana");
        server.state.addGuild(head, "星光公会", 100);
        int moon = server.state.addGuild(server.state.addUser("13900000202", "Mo"), "月影公会", 50);
        int user = server.state.addUser("13900000203", "Gus");
        MineFragment mine = openMineTab(user);

        // Without real-name verification the square stays closed.
        tap(mine.binding.tvGuild);
        assertEquals("进入公会广场需要实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MainActivity);

        server.state.users.get(user).put("identity_verified", 1);
        // After the server's verified flag changes, the test calls onHiddenChanged(false) so the
        // mine tab reloads the user before the guild entry is tapped again.
        mine.onHiddenChanged(false);
        app.settle(2000);
        Activity reached = tap(mine.binding.tvGuild);
        assertTrue(AppRunner.describe(reached), reached instanceof GuildSquareActivity);
        LinearLayout guilds = ((GuildSquareActivity) reached).getBinding().llGuilds;
        // The square lists every guild in the server state, including guilds other tests added.
        assertEquals(server.state.guilds.size(), guilds.getChildCount());
        int row = 0;
        // Rows are searched by label: the shown guild number is 8000 plus the guild id, and the
        // new guild has one member, its head. If no row matches, the walk passes the last row and
        // fails on a null child.
        while (!text(guilds, row, 0).startsWith("月影公会（ID " + (8000 + moon) + "，1人）")) {
            row++;
        }

        // The apply count is taken before the tap, so the new apply is the one at that index.
        int applies = server.state.guildApplies.size();
        tap(button(guilds, row, 1));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        Map<String, Object> apply = server.state.guildApplies.get(applies);
        assertEquals(moon, apply.get("guildId"));
        assertEquals(user, apply.get("userId"));
        // A second apply to the same guild shows a different toast and stores no second apply.
        tap(button(guilds, row, 1));
        assertEquals("已提交申请，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(applies + 1, server.state.guildApplies.size());

        // A name already taken by a guild is refused with a toast; a free name submits the apply
        // and closes the screen.
        ApplyCreateGuildActivity create = (ApplyCreateGuildActivity) tap(((GuildSquareActivity) reached).getBinding().tvCreate);
        create.getBinding().etName.setText("星光公会");
        tap(create.getBinding().tvSubmit);
        assertEquals("公会名称已存在", ShadowToast.getTextOfLatestToast());
        create.getBinding().etName.setText("晨曦公会");
        tap(create.getBinding().tvSubmit);
        assertTrue(create.isFinishing());
        // The newest create-apply is the last one stored.
        Map<String, Object> created = server.state.guildCreateApplies.get(server.state.guildCreateApplies.size() - 1);
        assertEquals("晨曦公会", created.get("guildName"));
        assertEquals(user, created.get("userId"));
    }

    @Test
    public void myGuildInfoAndStatistics() {
        int head = verifiedUser("13900000211", "Hana");
        int guild = server.state.addGuild(head, "星光公会", 100);
        int member = server.state.addUser("13900000212", "Mem");
        server.state.addGuildMember(guild, member);
        int outsider = server.state.addUser("13900000213", "Out");
        // Gift records take seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        // Member gets 300 now, head gets 200 three days ago and 1000 ten days ago, and head sends
        // 700 now. Today's figure is 300 from one gift and the week's is 300 + 200 = 500 from two,
        // so the ten-day-old gift and the one the head sent are not counted.
        server.state.addGiftRecord(1, outsider, member, 300, now);
        server.state.addGiftRecord(1, outsider, head, 200, now - 3 * 24 * 3600);
        server.state.addGiftRecord(1, outsider, head, 1000, now - 10 * 24 * 3600);
        server.state.addGiftRecord(1, head, outsider, 700, now);
        MineFragment mine = openMineTab(head);

        // The mine tab keeps the login user's guild in step with the server.
        assertEquals(guild, UserDataManager.getInstance().getLoginUser().getGuild().getGuild_id());
        assertEquals("星光公会", UserDataManager.getInstance().getLoginUser().getGuild().getGuild_name());

        Activity reached = tap(mine.binding.tvGuild);
        assertTrue(AppRunner.describe(reached), reached instanceof MyGuildActivity);
        MyGuildActivity my = (MyGuildActivity) reached;
        assertEquals("星光公会", my.getBinding().tvGuildName.getText().toString());
        // The guild number is 8000 plus the id; the two members are the head and Mem.
        assertEquals("公会ID：" + (8000 + guild) + "  成员：2", my.getBinding().tvGuildNumber.getText().toString());
        tap(my.getBinding().tvStatToday);
        assertEquals("礼物流水：300  礼物数：1  成员：2", my.getBinding().tvStatistics.getText().toString());
        tap(my.getBinding().tvStatWeek);
        assertEquals("礼物流水：500  礼物数：2  成员：2", my.getBinding().tvStatistics.getText().toString());
    }

    @Test
    public void guildMembers() {
        int head = verifiedUser("13900000221", "Hana");
        int guild = server.state.addGuild(head, "星光公会", 100);
        int member = server.state.addUser("13900000222", "Mem");
        server.state.addGuildMember(guild, member);
        MineFragment mine = openMineTab(head);
        MyGuildActivity my = (MyGuildActivity) tap(mine.binding.tvGuild);
        LinearLayout members = my.getBinding().llMembers;
        assertEquals(2, members.getChildCount());
        // The head's row is first and its name carries the head suffix.
        assertEquals("Hana（会长）", text(members, 0, 0));

        // The member search filters the members by nickname (or number); a match's chat permit is set.
        GuildMemberSearchActivity search = (GuildMemberSearchActivity) tap(my.getBinding().tvSearchMember);
        search.getBinding().etSearch.setText("Me");
        RecyclerView found = search.getBinding().recyclerView;
        // The results list is measured and laid out by hand so its rows exist to be counted.
        found.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 720, found.getMeasuredHeight());
        assertEquals(1, found.getChildCount());
        assertTrue(((TextView) found.getChildAt(0).findViewById(R.id.tvNickname)).getText().toString().startsWith("Mem（ID "));
        tap(found.getChildAt(0).findViewById(R.id.chat));
        // Tapping chat on the match sets the member's permitPrivateChat to 1 on the server.
        assertEquals(1, server.state.guildMembers.get(guild).get(member).get("permitPrivateChat"));
        search.finish();
        app.settle(500);

        // The head can't be removed: the server's 405 shows the app's own message.
        tap(button(members, 0, 1));
        assertEquals("公会长不能被移除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state.guildMembers.get(guild).size());

        // Removing Mem drops the row at once and the member on the server.
        tap(button(members, 1, 1));
        assertEquals(1, members.getChildCount());
        assertFalse(server.state.guildMembers.get(guild).containsKey(member));
    }

    @Test
    public void guildRoomCategory() {
        int head = verifiedUser("13900000241", "Hana");
        int guild = server.state.addGuild(head, "星光公会", 100);
        int category = server.state.addCategory("情感电台", 2);
        MineFragment mine = openMineTab(head);
        MyGuildActivity my = (MyGuildActivity) tap(mine.binding.tvGuild);

        // The categories open to guild rooms (type 2) come up in the category dialog.
        tap(my.getBinding().tvRoomCategory);
        // The dialog is found by its tag; its root is a LinearLayout with one TextView per
        // category.
        RoomTypeDialog dialog = (RoomTypeDialog) my.getSupportFragmentManager().findFragmentByTag("typedialog");
        LinearLayout types = (LinearLayout) dialog.requireView();
        // All type-2 categories in the server state are counted, not only the one added here. If
        // no row reads 情感电台, pick stays null and the tap below fails.
        long open = server.state.categories.stream().filter(c -> c.get("type").equals(2)).count();
        assertEquals(open, types.getChildCount());
        View pick = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((TextView) types.getChildAt(i)).getText().toString().equals("情感电台")) {
                pick = types.getChildAt(i);
            }
        }
        int applies = server.state.guildCategoryApplies.size();
        tap(pick);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The new category apply sits at the index counted before the tap and names this guild and
        // category.
        Map<String, Object> apply = server.state.guildCategoryApplies.get(applies);
        assertEquals(guild, apply.get("guildId"));
        assertEquals(category, apply.get("categoryId"));
    }

    @Test
    public void joinRequestsNoticesAndForceQuit() {
        int head = verifiedUser("13900000231", "Hana");
        int guild = server.state.addGuild(head, "星光公会", 100);
        int joiner = server.state.addUser("13900000232", "Joy");
        int refused = server.state.addUser("13900000233", "Rex");
        // Joy applies first and Rex second, so Joy's row is row 0.
        server.state.addGuildApply(guild, joiner);
        server.state.addGuildApply(guild, refused);
        server.state.addGuildNotice(guild, "周赛", "本周六晚八点");
        MineFragment mine = openMineTab(head);
        MyGuildActivity my = (MyGuildActivity) tap(mine.binding.tvGuild);
        LinearLayout applies = my.getBinding().llApplies;
        assertEquals(2, applies.getChildCount());
        assertEquals("Joy 申请加入", text(applies, 0, 0));
        assertEquals("周赛：本周六晚八点", text(my.getBinding().llNotices, 0, 0));

        // Button 1 accepts Joy and removes that row, which moves Rex's row to index 0; button 2
        // then refuses Rex. Both rows end up gone.
        tap(button(applies, 0, 1));
        tap(button(applies, 0, 2));
        assertEquals(0, applies.getChildCount());
        assertTrue(server.state.guildMembers.get(guild).containsKey(joiner));
        assertFalse(server.state.guildMembers.get(guild).containsKey(refused));
        // The members list now holds the head and Joy.
        assertEquals(2, my.getBinding().llMembers.getChildCount());
        // Closes every screen so the next openMineTab starts over as Joy.
        app.finishAll();

        // The new member leaves at once, paying the guild's exit fee.
        server.state.users.get(joiner).put("identity_verified", 1);
        // A balance of 150 covers the exit fee of 100; afterwards 150 − 100 = 50 remains.
        server.state.balances.put(joiner, 150);
        mine = openMineTab(joiner);
        my = (MyGuildActivity) tap(mine.binding.tvGuild);
        assertEquals("周赛：本周六晚八点", text(my.getBinding().llNotices, 0, 0));
        // tvForceExit shows the quit line with the fee and the current balance.
        tap(my.getBinding().tvForceExit);
        assertEquals("支付100钻石立即退出（余额150）", my.getBinding().tvQuit.getText().toString());
        tap(my.getBinding().tvQuit);
        assertEquals("已退出公会", ShadowToast.getTextOfLatestToast());
        assertTrue(my.isFinishing());
        assertEquals(Integer.valueOf(50), server.state.balances.get(joiner));
        // The exit is recorded as Joy's first bill, with the fee as a negative amount.
        Map<String, Object> bill = server.state.bills.get(joiner).get(0);
        assertEquals("退出星光公会", bill.get("title"));
        assertEquals(-100, bill.get("amount"));
        assertFalse(server.state.guildMembers.get(guild).containsKey(joiner));
    }
}
