/*
 * Routes taps on party room banners by category. Category 1 shows a singing dialog, category 2
 * opens the web activity route with the banner's URL, and category 3 shows a box dialog. Each
 * dialog receives the fragment's room id and an act number taken from the navigation params, and
 * is shown on the parent fragment manager. Other categories are ignored.
 */
package app.room.roombase;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.view.game.GameView.GameBannerListener;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameSingingDialog;
import app.account.sms.RouteNavigator;
import toast.ToastUtil;

public final class PartyRoomBannerListener implements GameBannerListener {
    public final PartyRoomFragment fragment;

    public PartyRoomBannerListener(PartyRoomFragment partyRoomFragment) {
        this.fragment = partyRoomFragment;
    }

    @Override
    public void onBannerClick(RoomBanner.Banner banner) {
        int singingAct;
        PartyRoomFragment partyRoomFragment = this.fragment;
        // boxAct defaults to 0, so params that fail the digit check leave it at 0 and lead to the
        // toast.
        int boxAct = 0;
        if (banner.getCategory() == 1) {
            // Params go straight to isAllDigits here with no length check first: "7" gives act 7,
            // and "x7" gives 0.
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                singingAct = Integer.parseInt(banner.getNavi().getParams());
            } else {
                singingAct = 0;
            }
            // An act of 0 or less shows a retry toast and returns early, so the later category
            // checks never run.
            if (singingAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", partyRoomFragment.getRoomId());
            bundle.putInt("act", singingAct);
            gameSingingDialog.setArguments(bundle);
            gameSingingDialog.show(partyRoomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (banner.getCategory() == 2) {
            // Category 2 ignores params and navigates with the banner URL using the fragment's
            // context.
            RouteNavigator.build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(partyRoomFragment.requireContext());
        }
        if (banner.getCategory() == 3) {
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                // parseInt throws NumberFormatException when the digits exceed the int range.
                boxAct = Integer.parseInt(banner.getNavi().getParams());
            }
            if (boxAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", partyRoomFragment.getRoomId());
            bundle2.putInt("act", boxAct);
            gameBoxDialog.setArguments(bundle2);
            gameBoxDialog.show(partyRoomFragment.getParentFragmentManager(), gameBoxDialog.getTag());
        }
    }
}
