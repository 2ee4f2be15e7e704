/*
 * Receives the date picked in a DatePickerDialog, rebuilds it in a Calendar and writes two
 * renderings: a display string into a date text view and a yyyy-MM-dd string into a shared Ref
 * holder. One class serves two screens, and the constructor used sets variant, which picks the
 * cast of $binding and the display pattern.
 */
package app.export;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.group.ui.GroupViewHolder2;

import bindings.TransactionSheetBinding;

import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Typed Object because it holds either a TransactionSheetBinding (variant 0) or a
     * GroupViewHolder2 (variant 1); the cast in onDateSet relies on that pairing.
     */
    public final Object $binding;
    public final int variant;
    public final Ref.ObjectRef $tempDate;

    public DatePickerListener(TransactionSheetBinding binding, Ref.ObjectRef exportRequest) {
        this.variant = 0;
        this.$binding = binding;
        this.$tempDate = exportRequest;
    }

    // Shows the picked date and stores it as yyyy-MM-dd
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i2, int i3, int i4) {
        switch (this.variant) {
            case 0:
                TransactionSheetBinding binding = (TransactionSheetBinding) this.$binding;
                Calendar calendar = Calendar.getInstance();
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month
                // is zero-based like Calendar's, so it is passed unchanged.
                calendar.set(1, i2);
                calendar.set(2, i3);
                calendar.set(5, i4);
                // The display uses day-first order while the holder gets year-first, so the shown
                // text and the stored value differ in order.
                String format = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                binding.dateText.setText(format);
                this.$tempDate.element = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                return;
            default:
                GroupViewHolder2 groupViewHolder2 = (GroupViewHolder2) this.$binding;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(1, i2);
                calendar2.set(2, i3);
                calendar2.set(5, i4);
                String format2 = new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime());
                this.$tempDate.element = format2;
                // This variant shows a short dd MMM, yy label, with the month name from the
                // default locale.
                groupViewHolder2.binding.dateText.setText(new SimpleDateFormat("dd MMM, yy").format(calendar2.getTime()));
                return;
        }
    }

    public DatePickerListener(Ref.ObjectRef exportRequest, GroupViewHolder2 groupViewHolder2) {
        this.variant = 1;
        this.$tempDate = exportRequest;
        this.$binding = groupViewHolder2;
    }
}
