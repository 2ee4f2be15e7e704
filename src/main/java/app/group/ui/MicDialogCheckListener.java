package app.group.ui;

import android.widget.CompoundButton;

import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.material.chip.Chip;

/**
 * Type 0 writes the mic dialog choice to the preferences passed as target. Any other type expects
 * a Chip as target.
 */
public final class MicDialogCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0 stores the mic dialog choice, otherwise forwards to the chip's listener
    public final int listenerType;
    public final Object target;

    public MicDialogCheckListener(int listenerType, Object target) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.listenerType) {
            case 0:
                SharedPreferencesManager prefs = (SharedPreferencesManager) this.target;
                if (isChecked) {
                    // "Displayed" makes MultiActionClickListener skip the dialog on later taps.
                    // Unchecking restores the dialog.
                    prefs.setString("Mic Dialog", "Displayed");
                } else {
                    prefs.setString("Mic Dialog", "Not Displayed");
                }
                break;
            default:
                Chip chip = (Chip) this.target;
                // Chip's own forwarding, merged in here; the real Chip keeps its internal listener
                // private and no caller passes a type other than 0, so the change is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
        }
    }
}
