/*
 * Click handler for the more button on the personal home page. It does nothing until user data
 * exists, and if the block state is unknown it fetches that first. Otherwise it shows a bottom
 * sheet of three options, whose indexes ProfileMenuCallback handles.
 */
package app.personal.ui;

import android.view.View;

import app.common.base.BottomSheetListDialog;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArraysKt;

public final class MoreMenuClickHandler extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public MoreMenuClickHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        if (personalHomePageActivity.userCenterData != null) {
            // The block state must be known before the menu can be shown
            if (personalHomePageActivity.blackStatus == null) {
                // This click only requests the block state; no menu is shown on this path.
                personalHomePageActivity.loadBlackListStatus(true);
            } else {
                BottomSheetListDialog bottomSheetListDialog = new BottomSheetListDialog(personalHomePageActivity);
                // Only the first label depends on the follow state and the third on the block
                // state. Index 1 is the report option in both branches, so the indexes keep the
                // same meaning.
                if (personalHomePageActivity.getUserCenterData().isAttention()) {
                    // blackStatus is non-null here, so booleanValue cannot throw; true picks the
                    // second label.
                    String blockLabel = !personalHomePageActivity.blackStatus.booleanValue() ? "拉黑" : "解除拉黑";
                    String[] options = new String[3];
                    options[0] = "取消关注";
                    options[1] = "举报";
                    options[2] = blockLabel;
                    bottomSheetListDialog.setOptions(ArraysKt.asList(options));
                } else {
                    String blockLabel2 = !personalHomePageActivity.blackStatus.booleanValue() ? "拉黑" : "解除拉黑";
                    String[] options2 = new String[3];
                    options2[0] = "关注";
                    options2[1] = "举报";
                    options2[2] = blockLabel2;
                    bottomSheetListDialog.setOptions(ArraysKt.asList(options2));
                }
                // ProfileMenuCallback receives the selected index and acts on the activity.
                bottomSheetListDialog.listener = new ProfileMenuCallback(personalHomePageActivity);
                bottomSheetListDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
