package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of the delete dialog (delete_dialog).
public final class DeleteDialogBinding {
    public final LinearLayout root;
    public final TextView message;
    public final Button negativeButton;
    public final Button confirmButton;

    private DeleteDialogBinding(LinearLayout root, TextView message, Button negativeButton, Button confirmButton) {
        this.root = root;
        this.message = message;
        this.negativeButton = negativeButton;
        this.confirmButton = confirmButton;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.delete_dialog, null, false);
        return new DeleteDialogBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.deleteDialogMessage),
                ViewBindings.findChildViewById(root, R.id.deleteDialogNegative),
                ViewBindings.findChildViewById(root, R.id.deleteDialogConfirm));
    }
}
