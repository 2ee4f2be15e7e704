/*
 * Inflates the delete dialog without a parent and keeps its views, giving the message and two
 * answer buttons a second field name each. Both names hold the same view object, so text or a
 * listener set through one shows through the other. The three views for the uploaded-group case
 * are looked up with the rest and kept as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of the delete dialog (delete_dialog). The group's delete dialog reads the question
// as titleText, the answers as deleteDeviceButton (confirm) and cancelButton (negative), and adds
// the cloud options of a shared group.
public final class DeleteDialogBinding {
    public final LinearLayout root;
    public final TextView message;
    public final Button negativeButton;
    public final Button confirmButton;
    public final LinearLayout uploadedOptionsLayout;
    public final Button deleteCloudButton;
    public final Button deleteBothButton;
    public final TextView titleText;
    public final Button deleteDeviceButton;
    public final Button cancelButton;

    private DeleteDialogBinding(LinearLayout root, TextView message, Button negativeButton, Button confirmButton,
                                LinearLayout uploadedOptionsLayout, Button deleteCloudButton, Button deleteBothButton) {
        this.root = root;
        this.message = message;
        this.negativeButton = negativeButton;
        this.confirmButton = confirmButton;
        this.uploadedOptionsLayout = uploadedOptionsLayout;
        this.deleteCloudButton = deleteCloudButton;
        this.deleteBothButton = deleteBothButton;
        this.titleText = message;
        this.deleteDeviceButton = confirmButton;
        this.cancelButton = negativeButton;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must put root into the dialog
        // itself, and the root's layout parameters are not resolved against any parent.
        View root = inflater.inflate(R.layout.delete_dialog, null, false);
        // findChildViewById returns null when an id is not in the inflated layout, so any of these
        // fields can be null instead of failing here; the cast needs the layout's root to be a
        // LinearLayout.
        return new DeleteDialogBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.deleteDialogMessage),
                ViewBindings.findChildViewById(root, R.id.deleteDialogNegative),
                ViewBindings.findChildViewById(root, R.id.deleteDialogConfirm),
                ViewBindings.findChildViewById(root, R.id.deleteDialogUploadedOptions),
                ViewBindings.findChildViewById(root, R.id.deleteDialogCloud),
                ViewBindings.findChildViewById(root, R.id.deleteDialogBoth));
    }
}
