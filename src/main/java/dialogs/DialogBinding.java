/*
 * Inflates the voice-input help dialog without a parent and keeps its reward row, reward text and
 * checkbox, so the caller can put root into a dialog and reach the three views directly.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of the voice-input help dialog (mic_dialog).
public final class DialogBinding {
    public final LinearLayout root;
    public final LinearLayout rewardContainer;
    public final TextView rewardText;
    public final CheckBox checkBox;

    private DialogBinding(LinearLayout root, LinearLayout rewardContainer, TextView rewardText, CheckBox checkBox) {
        this.root = root;
        this.rewardContainer = rewardContainer;
        this.rewardText = rewardText;
        this.checkBox = checkBox;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.mic_dialog, null, false);
        // Only three child views are looked up. A missing id leaves its field null, and root must
        // be a LinearLayout or the cast throws.
        return new DialogBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.micRewardContainer),
                ViewBindings.findChildViewById(root, R.id.micRewardText),
                ViewBindings.findChildViewById(root, R.id.micCheckBox));
    }
}
