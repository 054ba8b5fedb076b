/*
 * Click handler on the first-login screen that builds and shows a wheel date picker for the
 * birthday. Picks are delivered to BirthdayPickedHandler, and the confirm button state is
 * re-evaluated afterwards.
 */
package app.personal.ui;

import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import dialog.WheelDatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.DateUtils;

public final class BirthdayDialogLauncher extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayDialogLauncher(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = FirstLoginInfoSelectActivity.DEFAULT_STATE;
        FirstLoginInfoSelectActivity this$0 = this.activity;
        this$0.getClass();
        int theme = WheelDatePickerDialog.DEFAULT_THEME;
        // Builder fields are set directly before the dialog is built: no title, columns 0 to 2,
        // and the showDay flag off.
        WheelDatePickerDialog.Builder create = WheelDatePickerDialog.Factory.create(this$0);
        create.mode = 0;
        create.title = "";
        create.showTitle = false;
        create.columns = new int[]{0, 1, 2};
        create.showDay = false;
        create.textColor = -16777216;
        create.indicator = 0;
        // The selectable range is bounded by these two fixed dates, both parsed with the
        // yyyy-MM-dd pattern.
        create.minDate = DateUtils.parseDate("1996-01-01", "yyyy-MM-dd");
        create.maxDate = DateUtils.parseDate("2023-01-01", "yyyy-MM-dd");
        create.listener = new BirthdayPickedHandler(this$0);
        create.confirmText = "确定";
        new WheelDatePickerDialog(create.context, create).show();
        // This runs right after show() returns, before any date is chosen, so it reflects the
        // state held before this pick.
        this$0.updateConfirmState();
        return Unit.INSTANCE;
    }
}
