/*
 * Confirm action on the first-login screen. It shows the loading view, then sends the chosen
 * birthday month-day, gender and birth year to the general view model as a profile update.
 */
package app.personal.ui;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitProfileUpdateAction extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public SubmitProfileUpdateAction(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = FirstLoginInfoSelectActivity.DEFAULT_STATE;
        FirstLoginInfoSelectActivity this$0 = this.activity;
        LoadingViewKt.toggleVisibility(this$0.getLoadingRef(), true);
        ((MineGeneralViewModel) this$0.generalViewModel.getValue()).updateUserInfo(new UpdateUserInfoParam(null, this$0.monthDay, null, null, null, null, null, null, Integer.valueOf(this$0.gender), null, null, Integer.valueOf(this$0.birthYear)));
        return Unit.INSTANCE;
    }
}
