/*
 * Routes taps on base room banners by category. Category 1 shows a singing dialog, category 2
 * opens the web activity route for the banner's URL, and category 3 shows a box dialog. Each
 * dialog gets the fragment's room id and an act parsed from the navigation params, and is shown
 * through the parent fragment manager. Any other category does nothing.
 */
package app.room.roombase;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.view.game.GameView.GameBannerListener;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameSingingDialog;
import app.account.sms.RouteNavigator;
import toast.ToastUtil;

public final class RoomBannerListener implements GameBannerListener {
    public final BaseRoomFragment fragment;

    public RoomBannerListener(BaseRoomFragment baseRoomFragment) {
        this.fragment = baseRoomFragment;
    }

    @Override
    public void onBannerClick(RoomBanner.Banner banner) {
        int singingAct;
        BaseRoomFragment baseRoomFragment = this.fragment;
        // boxAct stays 0 unless the params pass the digit check, and a 0 leads to the toast
        // branch.
        int boxAct = 0;
        if (banner.getCategory() == 1) {
            // Only the isAllDigits check guards the parse: "15" gives act 15, and "15b" gives 0.
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                singingAct = Integer.parseInt(banner.getNavi().getParams());
            } else {
                singingAct = 0;
            }
            // A non-positive act, for example from "0", shows the retry toast and returns, which
            // skips the category 2 and 3 checks.
            if (singingAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", baseRoomFragment.getRoomId());
            bundle.putInt("act", singingAct);
            gameSingingDialog.setArguments(bundle);
            gameSingingDialog.show(baseRoomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (banner.getCategory() == 2) {
            // Category 2 reads only the banner URL and navigates with requireContext().
            RouteNavigator.build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(baseRoomFragment.requireContext());
        }
        if (banner.getCategory() == 3) {
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                // parseInt throws NumberFormatException for digit strings larger than an int can
                // hold.
                boxAct = Integer.parseInt(banner.getNavi().getParams());
            }
            if (boxAct <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", baseRoomFragment.getRoomId());
            bundle2.putInt("act", boxAct);
            gameBoxDialog.setArguments(bundle2);
            gameBoxDialog.show(baseRoomFragment.getParentFragmentManager(), gameBoxDialog.getTag());
        }
    }
}
