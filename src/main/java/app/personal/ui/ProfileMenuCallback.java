/*
 * Handles the option picked in the personal home page's bottom sheet. Index 1 opens the user
 * report web page, and index 0 toggles following according to the current follow state. Index 2
 * shows the loading view and starts a block or unblock coroutine on the comment view model, whose
 * callback reports the result. Any other index does nothing.
 */
package app.personal.ui;

import kotlin.Lazy;

import app.common.base.BottomSheetListDialog;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import comment.BlockUserCoroutine;
import comment.UnblockUserCoroutine;

import app.config.RouteUrls;

import coroutine.CoroutineLauncher;

import java.util.List;

import app.account.sms.RouteNavigator;

public final class ProfileMenuCallback implements BottomSheetListDialog.OnOptionSelectedListener {
    public final PersonalHomePageActivity activity;

    public ProfileMenuCallback(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    // Options: 0 follow / unfollow, 1 report, 2 block / unblock
    @Override
    public final void onOptionSelected(int i, List<String> options) {
        int state = PersonalHomePageActivity.DEFAULT_STATE;
        PersonalHomePageActivity this$0 = this.activity;
        this$0.getClass();
        if (i == 1) {
            // The report URL carries the getExtraCommon value as reportId plus type=1. For
            // example, 42 gives reportUsersUrl followed by "?reportId=42&type=1".
            RouteNavigator.build("/module_web/WebActivity").withString("url", RouteUrls.reportUsersUrl + "?reportId=" + this$0.getExtraCommon() + "&type=1").navigation(this$0);
        } else {
            if (i == 0) {
                if (this$0.getUserCenterData().isAttention()) {
                    this$0.unfollowUser();
                } else {
                    this$0.followUser();
                }
            }
            if (i == 2) {
                Boolean blackStatus = this$0.blackStatus;
                Lazy<CommentViewModel> lazy = this$0.commentViewModel;
                // A null status counts as not blocked, so the block request is sent.
                if (blackStatus == null || !blackStatus.booleanValue()) {
                    LoadingViewKt.toggleVisibility(this$0.getLoadingRef(), true);
                    // lazy.getValue creates the comment view model on first use and returns the
                    // same instance afterwards.
                    CommentViewModel commentViewModel = (CommentViewModel) lazy.getValue();
                    // The same getExtraCommon value identifies the target user for both block and
                    // unblock.
                    int extraCommon = this$0.getExtraCommon();
                    BlockUserCallback blockUserCallback = new BlockUserCallback(this$0);
                    commentViewModel.getClass();
                    CoroutineLauncher.launch(commentViewModel, new BlockUserCoroutine(commentViewModel, extraCommon, blockUserCallback, null));
                } else {
                    // UnblockResultCallback hides this loading view again on both success and
                    // failure.
                    LoadingViewKt.toggleVisibility(this$0.getLoadingRef(), true);
                    CommentViewModel commentViewModel2 = (CommentViewModel) lazy.getValue();
                    int extraCommon2 = this$0.getExtraCommon();
                    UnblockResultCallback unblockResultCallback = new UnblockResultCallback(this$0);
                    commentViewModel2.getClass();
                    CoroutineLauncher.launch(commentViewModel2, new UnblockUserCoroutine(commentViewModel2, extraCommon2, unblockResultCallback, null));
                }
            }
        }
    }
}
