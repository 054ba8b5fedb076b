/*
 * Buys, wears and stops wearing decoration goods through the app's decoration shop, checking
 * button labels, toasts and the server's balances and worn goods. openDecorationShop enters the
 * shop from the mine tab, and titles() reaches the indicator's row of tab titles. page() finds a
 * tab's goods fragment by its tag, and action() finds one item's button by forcing its list to lay
 * out. tap() clicks and waits for the app to settle.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.svga.AvatarFrameCache;
import com.star.cosmo.common.view.svga.SvgaView;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;

import app.mine.shop.DecorationGoodsFragment;
import cn.tjldxq.star.R;

/** The decoration shop's jobs, each from a logged-in start on the main screen's mine tab. */
public class ShopTest extends StarTestBase {
    private DecorationActivity openDecorationShop(int userId) {
        openMineTab(userId).binding.tvDecoration.performClick();
        Activity shop = app.settle(3000);
        assertTrue(AppRunner.describe(shop), shop instanceof DecorationActivity);
        return (DecorationActivity) shop;
    }

    /** The tab titles the shop's indicator shows in a row. */
    private static ViewGroup titles(DecorationActivity shop) {
        // The indicator's first child holds a row with one title view per tab, so index 4 is the
        // fifth tab.
        return (ViewGroup) ((ViewGroup) DecorationActivity.bindingOf(shop).magicIndicator.getChildAt(0)).getChildAt(0);
    }

    private static DecorationGoodsFragment page(DecorationActivity shop, int tab) {
        // Pages are looked up by the tag "f" plus the tab index; a page that has not been created
        // yet gives null.
        return (DecorationGoodsFragment) shop.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    /** The action button of the goods named name on the page. */
    private static TextView action(DecorationGoodsFragment page, String name) {
        int position = 0;
        // Scans the goods list by exact name, and a name that is not on the list throws once the
        // position passes the list's end.
        while (!name.equals(page.goodsList.get(position).getGoodsName())) {
            position++;
        }
        RecyclerView list = page.getMBinding().recyclerView;
        // Measuring 720 wide and up to 4000 tall, then laying out, binds the item rows so the
        // holder for that position can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAction);
    }

    private Activity tap(View view) {
        view.performClick();
        return app.settle(3000);
    }

    @Test
    public void decorationShop() {
        int user = server.state.addUser("13900000301", "Dee");
        // A balance of 500 buys the 300 frame but not the 900 one; type 1 goods are frames and
        // type 2 goods are banners.
        server.state.balances.put(user, 500);
        server.state.addGoods(1, "星辰头像框", 300);
        server.state.addGoods(1, "月光头像框", 900);
        server.state.addGoods(2, "炫彩横幅", 100);
        DecorationActivity shop = openDecorationShop(user);
        ViewGroup titles = titles(shop);
        assertEquals(5, titles.getChildCount());
        assertEquals("麦上光圈", ((TextView) titles.getChildAt(4)).getText().toString());

        DecorationGoodsFragment frames = page(shop, 0);
        assertEquals("购买", action(frames, "月光头像框").getText().toString());
        tap(action(frames, "月光头像框"));
        // 900 is more than 500, so buying is refused with this toast and the balance stays
        // unchanged.
        assertEquals("钻石余额不足", ShadowToast.getTextOfLatestToast());
        tap(action(frames, "星辰头像框"));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // 500 − 300 leaves 200.
        assertEquals(200, (int) server.state.balances.get(user));
        assertEquals("使用", action(frames, "星辰头像框").getText().toString());

        // Tapping the second title must move the pager to page 1.
        tap(titles.getChildAt(1));
        assertEquals(1, DecorationActivity.bindingOf(shop).viewPager.getCurrentItem());
        DecorationGoodsFragment banners = page(shop, 1);
        assertEquals("购买", action(banners, "炫彩横幅").getText().toString());
    }

    @Test
    public void useOrStopADecoration() {
        int user = server.state.addUser("13900000302", "Ula");
        int halo = server.state.addGoods(5, "星河光圈", 100);
        // The halo is given as already owned, so no purchase is needed.
        server.state.ownedGoods.put(user, new HashSet<>(Collections.singleton(halo)));
        // An entry is placed in the avatar frame cache so the test can see that wearing the halo
        // empties it.
        AvatarFrameCache.INSTANCE.getFrames().put(String.valueOf(user), new SvgaView.PlayInfo(true, Collections.emptyList()));
        DecorationActivity shop = openDecorationShop(user);
        tap(titles(shop).getChildAt(4));
        DecorationGoodsFragment halos = page(shop, 4);

        tap(action(halos, "星河光圈"));
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        // usedGoods maps each user to a goods type and then to the worn goods id.
        assertEquals(Integer.valueOf(halo), server.state.usedGoods.get(user).get(5));
        // The worn goods are loaded again.
        assertTrue(AvatarFrameCache.INSTANCE.getFrames().isEmpty());
        assertEquals("取消使用", action(halos, "星河光圈").getText().toString());

        tap(action(halos, "星河光圈"));
        // Stopping toasts the same text the button showed before the tap.
        assertEquals("取消使用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.state.usedGoods.get(user).get(5));
        assertEquals("使用", action(halos, "星河光圈").getText().toString());
    }
}
