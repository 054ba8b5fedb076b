/*
 * Drives the backpack screen against the test server. Each test seeds the server state with a user
 * and their gifts, goods or items, opens the backpack from the mine tab, and taps through tabs,
 * rows, dialogs and popups. The helpers reach views by walking the view tree: tab titles inside
 * the indicator, rows of a list laid out at a fixed size, dialogs among the activity's fragments,
 * and popups added over the content view. Every tap is followed by app.settle, so server replies
 * and UI updates finish before the asserts read the server state and the shown counts.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.mine.shop.StoreFragment;
import app.room.click.BoxDecomposeDialog;
import app.room.click.BoxItemDialog;
import app.room.click.BoxSelectDialog;
import app.room.click.ComposesSuccessDialog;
import app.room.click.DecomposeSuccessDialog;
import app.room.dialog.RaffleDialog;
import bindings.ActivityMyBackpackBinding;
import shop.BackpackListFragment;

/** The backpack's jobs, each from a logged-in start on the main screen's mine tab. */
public class BackpackTest extends StarTestBase {
    /**
     * Clicks the mine tab's backpack entry for the logged-in user, then settles the app (3000 ms).
     * The assert message describes whatever activity came up, so a wrong screen fails with a
     * description instead of a ClassCastException on the cast below.
     */
    private MyBackpackActivity openBackpack(int userId) {
        openMineTab(userId).binding.tvBackpack.performClick();
        Activity backpack = app.settle(3000);
        assertTrue(AppRunner.describe(backpack), backpack instanceof MyBackpackActivity);
        return (MyBackpackActivity) backpack;
    }

    /**
     * getMBinding returns the binding untyped, so it is cast to the backpack layout's generated
     * binding to reach magicIndicator and more.
     */
    private static ActivityMyBackpackBinding binding(MyBackpackActivity backpack) {
        return (ActivityMyBackpackBinding) backpack.getMBinding();
    }

    /** The tab titles the backpack's indicator shows in a row. */
    private static ViewGroup titles(MyBackpackActivity backpack) {
        // Two levels of first children are unwrapped below the indicator; the child at index i of
        // the returned group is the title that tab() taps to select page i.
        return (ViewGroup) ((ViewGroup) binding(backpack).magicIndicator.getChildAt(0)).getChildAt(0);
    }

    /**
     * Taps the title at position, then finds the page by the tag "f" + position (position 4 gives
     * "f4"), the tag ViewPager2's FragmentStateAdapter gives a page whose item id is its position;
     * the result is null if that page was never created.
     */
    private Fragment tab(MyBackpackActivity backpack, int position) {
        tap(titles(backpack).getChildAt(position));
        return backpack.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The row of the list whose text tv_name is name, laid out. */
    private static View row(RecyclerView list, String name) {
        // Nothing is drawn in these tests, so the list is measured 720 px wide and at most 4000 px
        // tall and laid out by hand; only then does the RecyclerView bind child rows. Rows that
        // fall below 4000 px are never created and so cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row without tv_name falls back to tv_box_name, the id used by the box rows in
            // openBoxes; a row with neither makes getText below fail with a NullPointerException.
            TextView title = row.findViewById(R.id.tv_name) != null ? row.findViewById(R.id.tv_name) : row.findViewById(R.id.tv_box_name);
            if (name.equals(title.getText().toString())) {
                return row;
            }
        }
        // Reached when no laid-out row has that text, for example when the list's data has not
        // arrived yet.
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns the row's tv_num text, which carries an "x" prefix; five roses read "x5".
     */
    private static String count(RecyclerView list, String name) {
        return ((TextView) row(list, name).findViewById(R.id.tv_num)).getText().toString();
    }

    /**
     * Every tap settles the app for 2000 ms and returns the activity then in front, so a caller
     * can take the result as the screen the tap opened.
     */
    private Activity tap(View view) {
        view.performClick();
        return app.settle(2000);
    }

    /**
     * Returns the first fragment of the type held by the activity's own fragment manager;
     * fragments kept by child fragment managers are not searched. The isInstance check makes the
     * unchecked cast hold.
     */
    @SuppressWarnings("unchecked")
    private static <T> T shown(MyBackpackActivity backpack, Class<T> type) {
        for (Fragment fragment : backpack.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The popup of the type laid over the activity's content. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // The content view's children are walked from the last added back, so the top-most popup
        // of the type wins when several are stacked, as NumInputDialog is over NumSelectPopup.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return (T) content.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void backpack() {
        int user = server.state.addUser("13900000311", "Bao");
        // Five of gift id 1 are put in the bag; the gift tab shows them as 玫瑰 x5.
        server.state.bagGifts.put(user, new HashMap<>(Map.of(1, 5)));
        int frame = server.state.addGoods(1, "背包头像框", 100);
        server.state.ownedGoods.put(user, new LinkedHashSet<>(List.of(frame)));
        MyBackpackActivity backpack = openBackpack(user);
        // The indicator holds ten tab titles.
        assertEquals(10, titles(backpack).getChildCount());

        StoreFragment gifts = (StoreFragment) tab(backpack, 0);
        assertEquals("x5", count(gifts.getMBinding().rvGift, "玫瑰"));
        // On tab 0 the more button is hidden; after tab 1 is selected it shows, and its tap routes
        // to the web module.
        assertEquals(View.GONE, binding(backpack).more.getVisibility());

        BackpackListFragment frames = (BackpackListFragment) tab(backpack, 4);
        assertEquals("背包头像框", ((TextView) row(frames.requireView().findViewById(R.id.recyclerView), "背包头像框")
                .findViewById(R.id.tv_name)).getText().toString());

        tab(backpack, 1);
        assertEquals(View.VISIBLE, binding(backpack).more.getVisibility());
        tap(binding(backpack).more);
        assertTrue(routed("/module_web/WebActivity"));
    }

    @Test
    public void openBoxes() {
        int user = server.state.addUser("13900000312", "Kai");
        // A balance of 1000 against a box price of 10: opening three boxes must leave 1000 − 3 ×
        // 10 = 970.
        server.state.balances.put(user, 1000);
        server.state.addBox(1, "幸运宝箱", 10, List.of(1, 2));
        MyBackpackActivity backpack = openBackpack(user);
        StoreFragment store = (StoreFragment) tab(backpack, 0);

        tap(row(store.getMBinding().rvBox, "幸运宝箱"));
        BoxDescDialog desc = shown(backpack, BoxDescDialog.class);
        TextView count = desc.requireView().findViewById(R.id.tv_box_count);
        tap(count);
        // The ll entry of the count popup opens the number-input popup instead of picking a fixed
        // count.
        tap(popup(backpack, NumSelectPopup.class).findViewById(R.id.ll));
        NumInputDialog input = popup(backpack, NumInputDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText("120");
        // 120 is above the cap of 99, so confirm is refused with a toast and the count keeps its
        // start value x1.
        tap(input.findViewById(R.id.tv_confirm));
        assertEquals("最多不能超过99", ShadowToast.getTextOfLatestToast());
        assertEquals("x1", count.getText().toString());

        tap(count);
        // The ll3 entry picks three boxes, which sets the count to x3 and the price to 3 × 10 =
        // 30.
        tap(popup(backpack, NumSelectPopup.class).findViewById(R.id.ll3));
        assertEquals("x3", count.getText().toString());
        assertEquals("30钻石", ((TextView) desc.requireView().findViewById(R.id.tv_box_price)).getText().toString());
        tap(desc.requireView().findViewById(R.id.tv_box_open));

        RaffleDialog prizes = shown(backpack, RaffleDialog.class);
        // The open charges the server balance once for all three boxes.
        assertEquals(970, (int) server.state.balances.get(user));
        // The bag held no gifts before, so the three opened boxes put exactly three gifts in it,
        // whatever ids the draw chose.
        assertEquals(Integer.valueOf(3), server.state.bagGifts.get(user).values().stream().reduce(0, Integer::sum));
        assertEquals(3, prizes.raffle.getGift_list().stream().mapToInt(g -> g.getNum()).sum());
        // How many prizes are gift 1 depends on the draw, so the expected 玫瑰 count is read back
        // from the server.
        int roses = server.state.bagGifts.get(user).getOrDefault(1, 0);
        assertEquals("x" + roses, count(store.getMBinding().rvGift, "玫瑰"));
    }

    @Test
    public void boxComposeDecompose() {
        int user = server.state.addUser("13900000313", "Sui");
        int star = server.state.addItem("星星碎片", 1, 2, 3, 1, 2);
        // Seven of the new item start in the bag; the fragment tab lists it as x7.
        server.state.bagItems.put(user, new HashMap<>(Map.of(star, 7)));
        MyBackpackActivity backpack = openBackpack(user);
        BackpackListFragment fragments = (BackpackListFragment) tab(backpack, 1);
        RecyclerView list = fragments.requireView().findViewById(R.id.recyclerView);
        assertEquals("x7", count(list, "星星碎片"));

        tap(row(list, "星星碎片"));
        // tv_1 in the select dialog opens the compose dialog.
        tap(shown(backpack, BoxSelectDialog.class).requireView().findViewById(R.id.tv_1));
        BoxItemDialog compose = shown(backpack, BoxItemDialog.class);
        // A count too long for an int is typed, then corrected.
        compose.binding.etInputNum.setText("99999999999");
        // Only the final 2 is submitted; the test passes only if the overlong value typed before
        // it throws nothing.
        compose.binding.etInputNum.setText("2");
        tap(compose.binding.btnConfirm);
        shown(backpack, ComposesSuccessDialog.class);
        // Composing two gifts took 7 − 1 = 6 fragments, three per gift, and the two gifts are of
        // id 2.
        assertEquals(Integer.valueOf(1), server.state.bagItems.get(user).get(star));
        assertEquals(Integer.valueOf(2), server.state.bagGifts.get(user).get(2));
        // The list's count is refreshed from the server after the compose.
        assertEquals("x1", count(list, "星星碎片"));

        tap(row(list, "星星碎片"));
        // tv_2 in the select dialog opens the decompose dialog.
        tap(shown(backpack, BoxSelectDialog.class).requireView().findViewById(R.id.tv_2));
        BoxDecomposeDialog decompose = shown(backpack, BoxDecomposeDialog.class);
        // The count is cleared and the buttons are tapped before it is typed.
        decompose.binding.etInputNum.setText("");
        // Increase and decrease are tapped while the field is empty; the test passes only if
        // neither throws.
        tap(decompose.binding.btnIncrease);
        tap(decompose.binding.btnDecrease);
        decompose.binding.etInputNum.setText("1");
        // btnAll decomposes the whole stack, the one fragment left, so the typed 1 is not what is
        // submitted.
        tap(decompose.binding.btnAll);
        shown(backpack, DecomposeSuccessDialog.class);
        assertEquals(Integer.valueOf(0), server.state.bagItems.get(user).get(star));
        // The one fragment breaks down into two of gift 1.
        assertEquals(Integer.valueOf(2), server.state.bagGifts.get(user).get(1));
        // With the item's count at 0 the list shows its empty view.
        assertEquals(View.VISIBLE, fragments.requireView().findViewById(R.id.tv_empty).getVisibility());
    }
}
