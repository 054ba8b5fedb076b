/*
 * Callback run when the relation choice dialog reports a string result. It launches two coroutines
 * on the main view model for the current user: one fetches the user's relation and one fetches the
 * relation list, so the screen's relation data is reloaded.
 */
package app.personal.ui;

import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.RelationActivity;

import coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mainviewmodel.FetchRelationListCoroutine;
import mainviewmodel.FetchUserRelationCoroutine;

public final class RelationActionsCallback extends Lambda implements Function1 {
    public final RelationActivity activity;

    public RelationActionsCallback(RelationActivity relationActivity) {
        super(1);
        this.activity = relationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The dialog's string value is only null-checked; the reload does not depend on its
        // content.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        RelationActivity this$0 = this.activity;
        MainViewModel model = this$0.getMainViewModel();
        int userId = this$0.getUserInfo().getUserId();
        model.getClass();
        // Each launch reads the user id from getUserInfo at that moment, so both fetches target
        // the user the activity currently holds.
        CoroutineLauncher.launch(model, new FetchUserRelationCoroutine(model, userId, null));
        MainViewModel model2 = this$0.getMainViewModel();
        int userId2 = this$0.getUserInfo().getUserId();
        model2.getClass();
        CoroutineLauncher.launch(model2, new FetchRelationListCoroutine(model2, userId2, null));
        return Unit.INSTANCE;
    }
}
