package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import app.databinding.RankBgBinding;
import app.layout.WealthRankFragment;

import org.junit.Test;

/** The global ranks: the wealth page ranks senders by the gifts recorded in every room (the server is shared by the tests, so these senders outgive the others); a tap on the first opens his page. */
public class GlobalRanksTest extends StarTestBase {
    @Test
    public void globalRanks() {
        int me = server.state.addUser("13600009001", "看榜人");
        int rich = server.state.addUser("13600009002", "大款");
        int other = server.state.addUser("13600009003", "小款");
        server.state.addGiftRecord(1, rich, me, 9001314);
        server.state.addGiftRecord(2, other, me, 9000520);
        launchLoggedIn(me);
        Activity ranks = app.start(new Intent(app.context(), GlobalRankActivity.class));
        ranks = app.settle(3000);
        assertTrue(AppRunner.describe(ranks), ranks instanceof GlobalRankActivity);
        WealthRankFragment page = null;
        for (androidx.fragment.app.Fragment f : ((GlobalRankActivity) ranks).getSupportFragmentManager().getFragments()) {
            if (f instanceof WealthRankFragment) page = (WealthRankFragment) f;
        }
        RankBgBinding binding = page.mBinding;
        assertEquals("大款 9001314", binding.tvTop1.getText().toString());
        assertEquals("小款 9000520", binding.tvTop2.getText().toString());
        binding.tvTop1.performClick();
        Activity reached = app.settle(3000);
        assertTrue(AppRunner.describe(reached), reached instanceof PersonalHomePageActivity);

        // Back closes the rank screen.
        reached.finish();
        app.settle(500);
        ((GlobalRankActivity) ranks).binding.ivBack.performClick();
        assertTrue(ranks.isFinishing());
    }
}
