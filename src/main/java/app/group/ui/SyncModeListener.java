/*
 * Handles the sync switch for one group. The switch state is stored under the preference key "Mode
 * " plus the group id, and the status label is updated to match. Groups whose "Import_Export"
 * preference reads "Not Found" are rejected: the switch is forced off and nothing is stored.
 */
package app.group.ui;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

public final class SyncModeListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupViewHolder fragment;
    public final Group group;
    public final SharedPreferencesManager preferences;
    public final CustomSnackBar snackBar;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        e4.i.e(compoundButton, "<unused var>");
        // A missing preference reads as "" and passes this check. Only the exact value "Not Found"
        // blocks the change.
        if (e4.i.a(this.preferences.getString("Import_Export " + this.group.getGroupID(), ""), "Not Found")) {
            this.snackBar.show("Group Not Found");
            this.fragment.binding.syncSwitch.setChecked(false);
            return;
        }
        if (isChecked) {
            // The stored values are "Sync" and "Not Sync", while the label shows "Sync" and "No
            // Sync". Code that reads the mode must compare against the stored strings.
            this.preferences.setString("Mode " + this.group.getGroupID(), "Sync");
            this.fragment.binding.syncStatusText.setText("Sync");
            this.fragment.binding.syncStatusText.setTextColor(Color.parseColor("#27A34C"));
        } else {
            this.preferences.setString("Mode " + this.group.getGroupID(), "Not Sync");
            this.fragment.binding.syncStatusText.setText("No Sync");
            this.fragment.binding.syncStatusText.setTextColor(Color.parseColor("#ff8787"));
        }
    }

    public SyncModeListener(SharedPreferencesManager sharedPreferencesManager, Group group, CustomSnackBar customSnackBar, GroupViewHolder groupFragment) {
        this.preferences = sharedPreferencesManager;
        this.group = group;
        this.snackBar = customSnackBar;
        this.fragment = groupFragment;
    }
}
