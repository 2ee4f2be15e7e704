/*
 * Inflates the add-group sheet and keeps its views for GroupList. GroupList fills the currency
 * spinner, appends member EditTexts to memberLayout, and reads groupName and those fields when
 * save is pressed.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of GroupList's add-group sheet (add_group_sheet).
public final class DialogBinding {
    public final LinearLayout root;
    public final EditText groupName;
    public final Spinner spinner;
    public final LinearLayout memberLayout;
    public final Button addMemberButton;
    public final Button saveButton;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private DialogBinding(LinearLayout root, EditText groupName, Spinner spinner, LinearLayout memberLayout,
                          Button addMemberButton, Button saveButton) {
        this.root = root;
        this.groupName = groupName;
        this.spinner = spinner;
        this.memberLayout = memberLayout;
        this.addMemberButton = addMemberButton;
        this.saveButton = saveButton;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left detached; it joins the window when GroupList sets it as
        // the sheet's content.
        View root = inflater.inflate(R.layout.add_group_sheet, null, false);
        // findChildViewById returns null for an id not found under root, so a field is null if the
        // layout lacks that view.
        return new DialogBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.sheetGroupName),
                ViewBindings.findChildViewById(root, R.id.sheetCurrencySpinner),
                ViewBindings.findChildViewById(root, R.id.sheetMemberLayout),
                ViewBindings.findChildViewById(root, R.id.sheetAddMemberButton),
                ViewBindings.findChildViewById(root, R.id.sheetSaveButton));
    }
}
