/*
 * Reacts to a days-left value for one group row. For groups that have a sharing code, it also
 * enforces a 30-day inactivity window. The count text is set to "0" or animated to the value
 * rounded to tens. A date string for the group is then read through R2.b_2.N, parsed, and compared
 * with today. A gap of more than 30 days removes the shared copy from Firebase once, guarded by
 * the "Delete_Not" preference, and sends a notification; a gap of 26 to 29 days only sends a
 * warning. Preferences keyed by the group's ID hold the code, the deletion flag and the
 * import/export state.
 */
package app.group.ui;

import android.content.Context;
import android.util.Log;

import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import databinding.GroupItemBinding;
import app.groupdb.GroupDataQuery;
import app.transactions.DatabaseHolder;
import app.transactions.TransactionViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class DaysLeftCallback implements d4.l_2 {
    /**
     * Adapter that animates the count, sends both notifications and is told to redraw after a
     * reset.
     */
    public final Group_Adapter adapter;
    /**
     * Row whose binding holds the count text being updated.
     */
    public final GroupViewHolder holder;
    // ViewModel for accessing group data
    public final TransactionViewModel dataStore;
    /**
     * Group whose ID selects the stored date and every preference key used below.
     */
    public final Group group;
    // Shared preferences manager
    public final SharedPreferencesManager prefs;
    // Context used for notifications
    public final Context context;

    public DaysLeftCallback(
        Group_Adapter group_adapter,
        GroupViewHolder groupFragment,
        TransactionViewModel transactionViewModel,
        Group group,
        SharedPreferencesManager sharedPreferencesManager,
        Context context) {
        this.adapter = group_adapter;
        this.holder = groupFragment;

        this.dataStore = transactionViewModel;
        this.group = group;
        this.prefs = sharedPreferencesManager;
        this.context = context;
    }

    /**
     * The value is cast to Integer. A null value, or one of zero or less, shows "0" and skips
     * every date check, so no reset or warning runs for it. Positive values are rounded by integer
     * division: 23 gives (23 + 5) / 10 * 10 = 20, and 25 gives 30. O3.l_2.a is returned on every
     * path.
     */
    @Override
    public final Object s(Object obj) {
        GroupItemBinding groupItemBinding;
        // Access UI components via binding
        groupItemBinding = this.holder.binding;
        Integer daysLeft = (Integer) obj;
        if (daysLeft == null || daysLeft.intValue() <= 0) {
            groupItemBinding.countText.setText("0");
        } else {
            // Round to the nearest 10
            int daysLeftRounded = ((daysLeft.intValue() + 5) / 10) * 10;
            // Animate the count text update
            this.adapter.animateTextViewValue(groupItemBinding.countText, "", daysLeftRounded);
            Group group = this.group;
            int groupId = group.getGroup_id();
            // The date comes from R2.b_2.N applied to the repository's database with a
            // GroupDataQuery for this group's ID. The result is cast to String, so any other
            // result type throws ClassCastException.
            String lastUpdatedDate = (String) R2.b_2.N(
                ((DatabaseHolder) this.dataStore.repository.dao).database, true, false,
                new GroupDataQuery(
                    groupId, 12));
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            // The string must be in exact yyyy-MM-dd form. Any other text makes LocalDate.parse
            // throw DateTimeParseException, and the callback stops before any check runs.
            LocalDate lastTransactionDate = LocalDate.parse(lastUpdatedDate, formatter);
            // Today comes from the system clock in the default time zone. The gap computed next is
            // absolute, so a stored date 3 days ahead counts the same as one 3 days back.
            LocalDate today = LocalDate.now();
            // Days between today and the stored date
            int daysSinceLastTransaction = (int) Math.abs(ChronoUnit.DAYS.between(today, lastTransactionDate));
            StringBuilder sb1 = new StringBuilder();
            sb1.append("LTD");
            sb1.append(" - ");
            sb1.append(lastUpdatedDate);
            sb1.append(" : ");
            sb1.append(today);
            sb1.append(" : ");
            sb1.append(daysSinceLastTransaction);
            String diffString = sb1.toString();
            // Debug line with the stored date, today and the gap, logged under the tag
            // "Difference".
            Log.d("Difference", diffString);
            // With this limit, gaps of 31 or more trigger the reset and 26 to 29 the warning. A
            // gap of exactly 30, or one under 26, matches neither branch.
            int totalAllowedDays = 30;
            // The flag reads "Not Given" until the reset has run. It becomes "Given" below, so
            // later calls repeat neither the removal nor its notification.
            String deleteStatus = this.prefs.getString("Delete_Not " + group.getGroupID(), "Not Given");
            Context context = this.context;
            // Reset and warning are for shared groups: one never shared has no code and is left alone.
            if (this.prefs.getString("Code " + group.getGroupID(), "").isEmpty()) return O3.l_2.a;
            // Notify user if group is inactive for too long
            if (daysSinceLastTransaction > totalAllowedDays) {
                if (e4.i.a(deleteStatus, "Not Given")) {
                    String code = this.prefs.getString("Code " + group.getGroupID(), "");
                    // Setting null on the child named by the sharing code removes that node under
                    // the Firebase Realtime Database root. The local group is not touched here.
                    com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child(code).setValue(null);
                    // Marks the group's import/export state as "Deleted" alongside the flag
                    // change.
                    this.prefs.setString("Import_Export " + group.getGroupID(), "Deleted");
                    this.prefs.setString("Delete_Not " + group.getGroupID(), "Given");
                    String title = "Your shared group '" + group.getGroupName() + "' is not sharable anymore";
                    this.adapter.sendNotification(context, title, "Don't worry! Your group is still there in your device");
                    // Redraws every row so the changed preferences are reflected.
                    this.adapter.notifyDataSetChanged();
                }
            } else if (daysSinceLastTransaction >= 26 && daysSinceLastTransaction < totalAllowedDays) {
                // Warn user about upcoming reset
                int daysLeftUntilReset = totalAllowedDays - daysSinceLastTransaction;
                // Example: a gap of 27 days gives 30 - 27 = 3, so the title reads "3 Days Left".
                // No flag guards this branch, so the warning is sent again each time the callback
                // runs inside the window.
                String resetMsg = "Your shared group will be reset after " + daysLeftUntilReset + " days";
                this.adapter.sendNotification(context, daysLeftUntilReset + " Days Left", resetMsg);
            }
        }
        return O3.l_2.a;
    }
}
