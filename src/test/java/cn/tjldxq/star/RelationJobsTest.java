/*
 * Walks relation features of the app by clicking through screens against the fake server, checking
 * both what is shown and the server's state. The features are the first login's profile, the
 * follow, fans and friends lists, the visitors list, and buying a CP relation on a personal page.
 * tap clicks and settles and returns whatever activity is then in front. laidOut measures a list
 * tall enough to bind every row, which also reaches the list's end. page picks a pager page, finds
 * its fragment, lays the list out and settles again so a next page requested at the end can
 * arrive. names reads the tv_name text of each row that is bound.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.main.user.RelationActivity;
import com.star.cosmo.mine.ui.relationship.RelationshipActivity;
import com.star.cosmo.mine.ui.relationship.VisitorsActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import account.databinding.ActivityLoginBinding;
import app.mine.MineFragment;
import app.personal.ui.RelationChooseDialog;
import databinding.FirstLoginInfoSelectBinding;
import databinding.SmsVerifyBinding;
import dialog.WheelDatePickerDialog;

/**
 * The relation jobs of the app's start: the first login's profile, the follow, fans and friends
 * lists, the visitors, and a CP relation bought on another user's personal page.
 */
public class RelationJobsTest extends StarTestBase {
    /**
     * Returns the result of app.settle(3000), the activity in front after the click, so a screen
     * the click opened is returned directly.
     */
    private Activity tap(View view) {
        view.performClick();
        return app.settle(3000);
    }

    /** Lays the list out tall enough for all its rows (a user scrolling to its end). */
    private static RecyclerView laidOut(RecyclerView list) {
        // A 20000 maximum lets the list grow to its full content height, so every row is bound as
        // a child; the layout then uses that measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The names (tv_name) of the rows the list shows. */
    private static List<String> names(RecyclerView list) {
        laidOut(list);
        List<String> names = new ArrayList<>();
        // Walks child views, not adapter positions, so only rows that are laid out count, and a
        // row without tv_name, such as a footer, is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The list of the pager's page i, after the page has loaded (and its end was reached). */
    private RecyclerView page(Activity screen, int i) {
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(i, false);
        app.settle(2000);
        // ViewPager2's FragmentStateAdapter tags page i's fragment "f" + i.
        Fragment fragment = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + i);
        assertNotNull(fragment);
        // Laying the list out to its end can request the next page, and the second settle lets it
        // load; names lays the same list out again and so sees the added rows.
        RecyclerView list = laidOut(fragment.requireView().findViewById(R.id.recyclerView));
        app.settle(2000);
        return list;
    }

    @Test
    public void firstLoginProfile() {
        app.launch();
        LoginActivity login = (LoginActivity) app.settle(5000);
        ((ActivityLoginBinding) login.getBinding()).privacyCheck.performClick();
        ((EditText) login.findViewById(R.id.input_number)).setText("13800138301");
        SmsVerifyActivity verify = (SmsVerifyActivity) tap(login.findViewById(R.id.get_code_button));
        SmsVerifyBinding code = (SmsVerifyBinding) verify.getBinding();
        // The code comes from the fake server's record of the SMS sent to that number.
        code.codeInput.setEnteredCode(server.state.smsCodes.get("13800138301"));
        Activity reached = tap(code.verifyButton);

        // The login made the account: its profile is asked for before the main screen.
        assertTrue(AppRunner.describe(reached), reached instanceof FirstLoginInfoSelectActivity);
        FirstLoginInfoSelectActivity profile = (FirstLoginInfoSelectActivity) reached;
        FirstLoginInfoSelectBinding b = (FirstLoginInfoSelectBinding) profile.getMBinding();
        // Confirm stays disabled until a sex and a birthday are chosen.
        assertTrue(!b.btnConfirm.isEnabled());
        b.girlImage.performClick();
        b.birthdayPanel.performClick();
        WheelDatePickerDialog picker = (WheelDatePickerDialog) ShadowDialog.getLatestDialog();
        // The year wheel runs from 1996 to 2023.
        assertEquals(1996, picker.yearWheel.getMinValue());
        assertEquals(2023, picker.yearWheel.getMaxValue());
        // Only the year and month are set, so the day keeps its first value and the date shown is
        // 1 August 1998, whose sign is the one checked below.
        picker.yearWheel.setValue(1998);
        picker.monthWheel.setValue(8);
        picker.confirmButton.performClick();
        assertEquals("1998年       8月         1日", b.birthdayText.getText().toString());
        assertEquals("狮子座", b.zodiac.getText().toString());
        assertEquals(View.VISIBLE, b.zodiac.getVisibility());
        assertTrue(b.btnConfirm.isEnabled());

        reached = tap(b.btnConfirm);
        // The account made by the login is found through the token stored in MMKV.
        Map<String, Object> user = server.state.users.get(server.state.userOf(MMKV.mmkvWithID("user_info").decodeString("token", "")));
        // The girl image stores sex 2, and the birthday is kept as month and day "0801", with the
        // year in its own field.
        assertEquals(2, user.get("sex"));
        assertEquals("0801", user.get("birthday"));
        assertEquals(1998, user.get("birth_year"));
        assertTrue(AppRunner.describe(reached), reached instanceof MainActivity);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void followFansAndFriendsLists() {
        int me = server.state.addUser("13900000311", "Lu");
        int followed = server.state.addUser("13900000312", "Kai");
        server.state.follows.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>()).add(followed);
        // Adds 21 fans, Fan0 to Fan20, with phone numbers ending in two digits, from 00 to 20, and
        // each following me.
        for (int i = 0; i < 21; i++) {
            int fan = server.state.addUser("139000004" + String.format("%02d", i), "Fan" + i);
            server.state.follows.computeIfAbsent(fan, k -> new java.util.LinkedHashSet<>()).add(me);
        }
        MineFragment mine = openMineTab(me);

        Activity screen = tap(mine.binding.tvFollow);
        assertTrue(AppRunner.describe(screen), screen instanceof RelationshipActivity);
        assertEquals(List.of("Kai"), names(page(screen, 0)));
        screen.finish();
        app.settle(500);

        // The fans, 20 a page: the end of the list loads the 21st.
        screen = tap(mine.binding.tvFans);
        // The fans button opens the same relation screen on page 1, not page 0.
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.view_pager)).getCurrentItem());
        List<String> fans = names(page(screen, 1));
        // The server pages by 20, so 21 rows show that reaching the end loaded the second page
        // with Fan20.
        assertEquals(21, fans.size());
        assertEquals("Fan20", fans.get(20));
        screen.finish();
        app.settle(500);

        // The third tab (FansFragment2) pages the same list by 20.
        screen = tap(mine.binding.tvFriends);
        assertEquals(2, ((ViewPager2) screen.findViewById(R.id.view_pager)).getCurrentItem());
        // The friends page shows the same 21 fans in the same order.
        assertEquals(fans, names(page(screen, 2)));
    }

    @Test
    public void visitors() {
        int me = server.state.addUser("13900000321", "Vi");
        int guest = server.state.addUser("13900000322", "Gio");
        int host = server.state.addUser("13900000323", "Hal");
        long now = System.currentTimeMillis() / 1000;
        // Gio visits Vi and Vi visits Hal; tab 0 lists Vi's visitors and tab 1 the users Vi
        // visited.
        server.state.visit(guest, me, now - 60);
        server.state.visit(me, host, now - 30);
        MineFragment mine = openMineTab(me);

        Activity screen = tap(mine.binding.tvVisitors);
        assertTrue(AppRunner.describe(screen), screen instanceof VisitorsActivity);
        assertEquals(List.of("Gio"), names(page(screen, 0)));
        assertEquals(List.of("Hal"), names(page(screen, 1)));
        // Rebuilt (as on a rotation), each tab keeps its list.
        org.robolectric.android.controller.ActivityController<?> controller = app.started.stream().filter(c -> c.get() == screen).findFirst().get();
        controller.recreate();
        app.settle(2000);
        assertEquals(List.of("Gio"), names(page(controller.get(), 0)));
        assertEquals(List.of("Hal"), names(page(controller.get(), 1)));
    }

    @Test
    public void cpRelationBoughtOnAPersonalPage() {
        int me = server.state.addUser("13900000331", "Cy");
        int amy = server.state.addUser("13900000332", "Amy");
        server.state.follows.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>()).add(amy);
        server.state.users.get(amy).put("avatar", "http://127.0.0.1/amy.png");
        // A balance of 1000 and a config priced 520 for 30 days leave 480 after one purchase.
        server.state.balances.put(me, 1000);
        server.state.addCpConfig("守护", "http://127.0.0.1/cp.png", 520, 30);
        // Index of the config just added, the last in the list, which is the option picked in the
        // chooser.
        int option = server.state.cpConfigs.size() - 1;
        MineFragment mine = openMineTab(me);

        // Amy's personal page, from the follow list's avatar.
        Activity screen = tap(mine.binding.tvFollow);
        RecyclerView follows = page(screen, 0);
        // The only followed user, so row 0 is Amy.
        Activity reached = tap(follows.getChildAt(0).findViewById(R.id.iv_avatar));
        assertTrue(AppRunner.describe(reached), reached instanceof PersonalHomePageActivity);

        // The info tab's CP entry opens Amy's relations, which end with the invite entry.
        Fragment info = ((FragmentActivity) reached).getSupportFragmentManager().findFragmentByTag("f0");
        ViewGroup entry = info.requireView().findViewById(R.id.fl_relation);
        reached = tap(entry.getChildAt(0));
        assertTrue(AppRunner.describe(reached), reached instanceof RelationActivity);
        RelationActivity relations = (RelationActivity) reached;
        assertEquals("Amy", relations.getBinding().tvName.getText().toString());
        RecyclerView rows = laidOut(relations.getBinding().rvRelation);
        // Before any purchase, Amy's relations list has just the invite entry.
        assertEquals(1, rows.getChildCount());
        tap(rows.getChildAt(0));

        RelationChooseDialog chooser = null;
        // The chooser is a fragment added by the tap; the loop keeps the last one found.
        for (Fragment f : relations.getSupportFragmentManager().getFragments()) {
            if (f instanceof RelationChooseDialog) {
                chooser = (RelationChooseDialog) f;
            }
        }
        assertNotNull(chooser);
        RecyclerView options = laidOut(chooser.binding.rvRelation);
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
        // The buy label combines the config's name, price and day count.
        assertEquals("开通守护(520/30天)", chooser.binding.btnBuy.getText().toString());
        tap(chooser.binding.btnBuy);

        // The balance drops from 1000 to 480, and one bill of -520 with the relation's title is
        // recorded.
        assertEquals(Integer.valueOf(480), server.state.balances.get(me));
        Map<String, Object> bill = server.state.bills.get(me).get(0);
        assertEquals("开通守护", bill.get("title"));
        assertEquals(-520, bill.get("amount"));
        // The buyer's name now appears in the CP info, and a second row, with Cy first, sits ahead
        // of the invite entry.
        assertEquals("Cy", relations.getBinding().tvCpInfo.getText().toString());
        rows = laidOut(relations.getBinding().rvRelation);
        assertEquals(2, rows.getChildCount());
        assertEquals("Cy", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void cpChooserOpensForAUserWithoutAnAvatar() {
        int me = server.state.addUser("13900000333", "Di");
        // Bo is given no avatar, unlike Amy above, and the chooser must still open.
        int bo = server.state.addUser("13900000334", "Bo");
        server.state.follows.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>()).add(bo);
        MineFragment mine = openMineTab(me);
        RecyclerView follows = page(tap(mine.binding.tvFollow), 0);
        Activity page = tap(follows.getChildAt(0).findViewById(R.id.iv_avatar));
        Fragment info = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("f0");
        RelationActivity relations = (RelationActivity) tap(((ViewGroup) info.requireView().findViewById(R.id.fl_relation)).getChildAt(0));
        tap(laidOut(relations.getBinding().rvRelation).getChildAt(0));
        assertTrue(relations.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RelationChooseDialog));
    }
}
