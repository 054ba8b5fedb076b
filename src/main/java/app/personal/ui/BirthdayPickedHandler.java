/*
 * Receives the picked date as epoch milliseconds and stores it on the first-login activity: the
 * MMdd string as monthDay, the year as birthYear, and the month/day pair from MainKt.birthday as
 * birthday. It then writes year, month and day into the birthday text and shows the zodiac label
 * derived from month and day. Finally it refreshes the confirm state.
 */
package app.personal.ui;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import databinding.FirstLoginInfoSelectBinding;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.DateUtils;

public final class BirthdayPickedHandler extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickedHandler(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Both strings come from the same instant. For example, a value falling on 7 March 2000
        // gives format "0307" and year "2000".
        String format = DateUtils.formatter("MMdd").format(new Date(longValue));
        String year = DateUtils.formatter("yyyy").format(new Date(longValue));
        Intrinsics.checkNotNullExpressionValue(year, "year");
        Intrinsics.checkNotNullExpressionValue(format, "moth");
        FirstLoginInfoSelectActivity this$0 = this.activity;
        this$0.monthDay = format;
        Pair<Integer, Integer> birthday = MainKt.birthday(format);
        // year holds only the digits produced by the yyyy pattern, so parseInt receives a numeric
        // string.
        this$0.birthYear = Integer.parseInt(year);
        this$0.birthday = birthday;
        ((FirstLoginInfoSelectBinding) this$0.getMBinding()).birthdayText.setText(year + "年       " + birthday.getFirst() + "月         " + birthday.getSecond() + (char) 26085);
        ((FirstLoginInfoSelectBinding) this$0.getMBinding()).zodiac.setText(DateUtils.zodiacOf(birthday.getFirst().intValue(), birthday.getSecond().intValue()));
        View view = ((FirstLoginInfoSelectBinding) this$0.getMBinding()).zodiac;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.zodiac");
        view.setVisibility(0);
        // This runs last so the confirm check sees monthDay, birthYear and birthday all updated.
        this$0.updateConfirmState();
        return Unit.INSTANCE;
    }
}
