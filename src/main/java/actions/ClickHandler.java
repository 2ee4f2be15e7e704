package actions;

import android.app.Activity;
import android.view.View;

import app.group.ui.GroupViewHolder2;

/**
 * Kinds 3 to 7, one per screen: the screen's back button closes the screen it was given. Kind 8:
 * a tap on a transaction row of TransactionList opens or closes the row's edit section.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 8) {
            View editLayout = ((GroupViewHolder2) target).binding.editLayout;
            editLayout.setVisibility(editLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        ((Activity) target).finish();
    }
}
