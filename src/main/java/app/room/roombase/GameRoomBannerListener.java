/*
 * Routes taps on game room banners by category. Category 1 opens a singing dialog, category 2
 * opens the web activity route with the banner's URL, and category 3 opens a box dialog. Each
 * dialog gets the fragment's room id and an act number parsed from the banner's navigation params,
 * and is shown on the parent fragment manager. Any other category does nothing.
 */
package app.room.roombase;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.game.GameView.GameBannerListener;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameSingingDialog;
import app.account.sms.RouteNavigator;
import toast.ToastUtil;

public final class GameRoomBannerListener implements GameBannerListener {
    public final RoomBaseFragment fragment;

    public GameRoomBannerListener(RoomBaseFragment roomBaseFragment) {
        this.fragment = roomBaseFragment;
    }

    @Override
    public void onBannerClick(RoomBanner.Banner banner) {
        int singingAct;
        RoomBaseFragment roomBaseFragment = this.fragment;
        // boxAct starts at 0, so params that are empty or contain non-digits leave it at 0, and
        // that leads to the toast branch.
        int boxAct = 0;
        if (banner.getCategory() == 1) {
            // The length check comes first, so empty params never reach isAllDigits: "12" gives
            // act 12, while "" or "1a" give 0.
            if (banner.getNavi().getParams().length() > 0
                    && StringKt.isAllDigits(banner.getNavi().getParams())) {
                // parseInt throws NumberFormatException for digit strings above the int range,
                // such as "3000000000".
                singingAct = Integer.parseInt(banner.getNavi().getParams());
            } else {
                singingAct = 0;
            }
            // An act of 0 or less, for example from params "0", shows a retry toast and returns,
            // which also skips the category 2 and 3 checks.
            if (singingAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomBaseFragment.getRoomId());
            bundle.putInt("act", singingAct);
            gameSingingDialog.setArguments(bundle);
            gameSingingDialog.show(roomBaseFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (banner.getCategory() == 2) {
            // Category 2 reads no params. It passes the banner URL to the web route and navigates
            // with the fragment's context.
            RouteNavigator.build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(roomBaseFragment.requireContext());
        }
        if (banner.getCategory() == 3) {
            if (banner.getNavi().getParams().length() > 0
                    && StringKt.isAllDigits(banner.getNavi().getParams())) {
                boxAct = Integer.parseInt(banner.getNavi().getParams());
            }
            if (boxAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", roomBaseFragment.getRoomId());
            bundle2.putInt("act", boxAct);
            gameBoxDialog.setArguments(bundle2);
            gameBoxDialog.show(roomBaseFragment.getParentFragmentManager(), gameBoxDialog.getTag());
        }
    }
}
