/*
 * Handles a choice in the bottom-sheet menu for another user's moment. Index 0 opens the report
 * web page for the moment, and index 1 blacklists its author through the view model while showing
 * loading. BlacklistCallback then hides the loading view and reports the outcome. Any other index
 * does nothing.
 */
package square.recommend;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.account.sms.RouteNavigator;
import app.common.base.BottomSheetListDialog;
import app.config.RouteUrls;
import coroutine.CoroutineLauncher;

import java.util.List;

public final class MomentsOptionListener implements BottomSheetListDialog.OnOptionSelectedListener {
    public final MomentsDetails moments;
    public final AppCompatActivity activity;
    public final SquareRecommendFragment2 fragment;

    public MomentsOptionListener(MomentsDetails momentsDetails, AppCompatActivity activity, SquareRecommendFragment2 fragment) {
        this.moments = momentsDetails;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(int which, List<String> list) {
        MomentsDetails momentsDetails = this.moments;
        // Index 0 falls through to the report page, index 1 takes the blacklist branch, and any
        // other value returns without acting.
        if (which != 0) {
            if (which != 1) {
                return;
            }
            SquareRecommendFragment2 fragment = this.fragment;
            LoadingViewKt.toggleVisibility(fragment.getLoadingRef(), true);
            SquareRecommondViewModel viewModel = fragment.getViewModel();
            int userId = momentsDetails.getUserId();
            // The callback hides the loading view that was shown just above, whether the request
            // succeeds or fails.
            BlacklistCallback blacklistCallback = new BlacklistCallback(fragment);
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new AddBacklistCoroutine(viewModel, userId, blacklistCallback, null));
            return;
        }
        // For momentsId 7 and userId 42, the query becomes "?reportId=7&type=2&userId=42" after
        // reportUsersUrl. The page opens from the given activity, not from the fragment.
        RouteNavigator.build("/module_web/WebActivity")
            .withString("url", RouteUrls.reportUsersUrl + "?reportId=" + momentsDetails.getMomentsId() + "&type=2&userId=" + momentsDetails.getUserId())
            .navigation(this.activity);
    }
}
