/*
 * Inflates the member sheet and keeps its views; inflate is the only way to build one. GroupList
 * also reuses it as the join-by-code sheet, changing memberName's hint and input type and
 * submitButton's text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of the member sheet (member_sheet).
public final class MemberBinding {
    public final LinearLayout root;
    public final LinearLayout defaultSection;
    public final LinearLayout editSection;
    public final EditText memberName;
    public final Button submitButton;

    /**
     * Private, so every instance comes from inflate.
     */
    private MemberBinding(LinearLayout root, LinearLayout defaultSection, LinearLayout editSection, EditText memberName,
                          Button submitButton) {
        this.root = root;
        this.defaultSection = defaultSection;
        this.editSection = editSection;
        this.memberName = memberName;
        this.submitButton = submitButton;
    }

    public static MemberBinding inflate(LayoutInflater inflater) {
        // Inflated detached; it is attached when set as a sheet's content.
        View root = inflater.inflate(R.layout.member_sheet, null, false);
        // Each lookup yields null if that id is missing under the root.
        return new MemberBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.memberSheetDefault),
                ViewBindings.findChildViewById(root, R.id.memberSheetEdit),
                ViewBindings.findChildViewById(root, R.id.memberSheetName),
                ViewBindings.findChildViewById(root, R.id.memberSheetSubmit));
    }
}
