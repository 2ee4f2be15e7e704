/*
 * Wraps an already inflated transaction row: bind looks up its card and five text views once, so a
 * caller that holds the binding can fill them without searching again.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of a transaction row of ExportActivity (detailed_view).
public final class DetailedViewBinding {
    public final LinearLayout root;
    public final CardView card;
    public final TextView payBy;
    public final TextView groupName;
    public final TextView amount;
    public final TextView date;
    public final TextView category;

    private DetailedViewBinding(LinearLayout root, CardView card, TextView payBy, TextView groupName, TextView amount,
                                TextView date, TextView category) {
        this.root = root;
        this.card = card;
        this.payBy = payBy;
        this.groupName = groupName;
        this.amount = amount;
        this.date = date;
        this.category = category;
    }

    public static DetailedViewBinding bind(View root) {
        // bind does not inflate. root must be the row's own LinearLayout or the cast throws
        // ClassCastException, and an id missing from the layout leaves its field null instead of
        // raising an error.
        return new DetailedViewBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.detailCard),
                ViewBindings.findChildViewById(root, R.id.detailPayBy),
                ViewBindings.findChildViewById(root, R.id.detailGroupName),
                ViewBindings.findChildViewById(root, R.id.detailAmount),
                ViewBindings.findChildViewById(root, R.id.detailDate),
                ViewBindings.findChildViewById(root, R.id.detailCategory));
    }
}
