/*
 * Opens a date picker seeded with the given year, month and day, and hands the picked date to a
 * DatePickerListener built from the sheet binding and the shared holder. After showing the picker,
 * it recolours both buttons from the theme string: "Night" gets one colour and anything else gets
 * another.
 */
package app.export;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;

import bindings.TransactionSheetBinding;
import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.TransactionList;
import kotlin.jvm.internal.Ref;

public final class DatePickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DatePickerListener listener = new DatePickerListener(viewmodel, holder);
        DatePickerDialog picker = new DatePickerDialog(activity, 2131886371, listener, currentYear, currentMonth, currentDay);
        // The dialog is shown first because its buttons are created on show. Calling getButton
        // before that returns null, and setTextColor would then throw.
        picker.show();
        // The match is exact and case-sensitive, so "night" takes the else branch, and a null
        // theme throws NullPointerException here.
        if (theme.equals("Night")) {
            Button negativeButton = picker.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            Button positiveButton = picker.getButton(DatePickerDialog.BUTTON_POSITIVE);
            negativeButton.setTextColor(activity.getColor(R.color.date_night));
            positiveButton.setTextColor(activity.getColor(R.color.date_night));
        } else {
            Button negativeButton = picker.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            Button positiveButton = picker.getButton(DatePickerDialog.BUTTON_POSITIVE);
            negativeButton.setTextColor(activity.getColor(R.color.button_layout));
            positiveButton.setTextColor(activity.getColor(R.color.button_layout));
        }
    }

    public final TransactionList activity;
    public final int currentYear;
    public final int currentMonth;
    public final int currentDay;
    public final String theme;
    public final TransactionSheetBinding viewmodel;
    public final Ref.ObjectRef holder;

    public DatePickerClickListener(TransactionList activity, int currentYear, int currentMonth, int currentDay, String theme, TransactionSheetBinding viewmodel, Ref.ObjectRef holder) {
        this.activity = activity;
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.theme = theme;
        this.viewmodel = viewmodel;
        this.holder = holder;
    }
}
