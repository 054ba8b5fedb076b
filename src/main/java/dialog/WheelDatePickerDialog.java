/*
 * Builds a wheel date and time picker in code. A caller gets a Builder from Factory.create, sets
 * its public fields and passes it to the constructor. onCreate, which runs when the dialog is
 * first shown, creates all six wheels but adds only the ones the settings ask for, so pickedTime
 * needs the dialog shown first. On confirm, pickedTime reads every wheel, shown or not, then the
 * listener gets the result and the dialog closes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * A date picker dialog of wheels (year, month, when showDay day, and the hour/minute/second columns asked for) between minDate and maxDate;
 * the confirm button hands the picked day's time in milliseconds to the builder's listener.
 */
public final class WheelDatePickerDialog extends Dialog {
    public static final int DEFAULT_THEME = 0;

    /** The dialog's settings, filled in by the caller before the dialog is made. */
    public static final class Builder {
        public final Context context;
        public int mode;
        public String title = "";
        public boolean showTitle = true;
        /**
         * Only 3, 4 and 5 in columns have an effect, each adding one time wheel in the order
         * listed; onCreate skips 0, 1 and 2, so the default adds no time wheels.
         */
        public int[] columns = {0, 1, 2};
        public boolean showDay = true;
        public int textColor = 0xFF000000;
        public int indicator;
        public long minDate;
        public long maxDate = System.currentTimeMillis();
        public Function1<? super Long, ?> listener;
        public String confirmText = "OK";

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Makes the builders. */
    public static final class Factory {
        private Factory() {
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }
    }

    public final Builder builder;
    public NumberPicker yearWheel;
    public NumberPicker monthWheel;
    public NumberPicker dayWheel;
    /** The time wheels, shown when columns holds 3 (hour), 4 (minute) or 5 (second). */
    public NumberPicker hourWheel;
    public NumberPicker minuteWheel;
    public NumberPicker secondWheel;
    public Button confirmButton;

    public WheelDatePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.showTitle) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(builder.textColor);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(builder.minDate);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(builder.maxDate);
        // The year wheel runs from minDate's year to maxDate's year in the default time zone,
        // starting at the earliest. Month and day always run 1 to 12 and 1 to 31, whatever year or
        // month is picked.
        yearWheel = wheel(context, min.get(Calendar.YEAR), max.get(Calendar.YEAR));
        monthWheel = wheel(context, 1, 12);
        dayWheel = wheel(context, 1, 31);
        wheels.addView(yearWheel);
        wheels.addView(monthWheel);
        if (builder.showDay) {
            wheels.addView(dayWheel);
        }
        // The time wheels are built even when they are not shown, so pickedTime can always read
        // them; a hidden one stays at 0.
        hourWheel = wheel(context, 0, 23);
        minuteWheel = wheel(context, 0, 59);
        secondWheel = wheel(context, 0, 59);
        NumberPicker[] timeWheels = {hourWheel, minuteWheel, secondWheel};
        // Each of 3, 4 and 5 may appear only once, because listing one twice adds the same wheel
        // again and that throws since the wheel already has a parent.
        for (int column : builder.columns) {
            if (column >= 3 && column <= 5) {
                wheels.addView(timeWheels[column - 3]);
            }
        }
        root.addView(wheels);
        confirmButton = new Button(context);
        confirmButton.setText(builder.confirmText);
        confirmButton.setOnClickListener(v -> {
            if (builder.listener != null) {
                // The listener runs before dismiss; with no listener the button only closes the
                // dialog.
                builder.listener.invoke(pickedTime());
            }
            dismiss();
        });
        root.addView(confirmButton);
        setContentView(root);
    }

    /** The picked day at the picked time (midnight without time wheels), kept between minDate and maxDate. */
    public long pickedTime() {
        Calendar picked = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result depends only on the
        // wheels.
        picked.clear();
        picked.set(Calendar.YEAR, yearWheel.getValue());
        picked.set(Calendar.MONTH, monthWheel.getValue() - 1);
        // Year and month are set first so the month's real length is known. Picking 31 in a 30-day
        // month gives 30, and a hidden day wheel stays at 1, which gives the first of the month.
        int lastDay = picked.getActualMaximum(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), lastDay));
        picked.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        picked.set(Calendar.MINUTE, minuteWheel.getValue());
        picked.set(Calendar.SECOND, secondWheel.getValue());
        // A time before minDate returns minDate and a time after maxDate returns maxDate; if
        // minDate exceeds maxDate, minDate wins.
        return Math.max(builder.minDate, Math.min(builder.maxDate, picked.getTimeInMillis()));
    }

    private static NumberPicker wheel(Context context, int from, int to) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(from);
        return picker;
    }
}
