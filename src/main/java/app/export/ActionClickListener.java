/*
 * Click handler that serves two screens, chosen by the constructor used. Kind 0 opens the expense
 * analysis screen for one group. Kind 1 expands or collapses a list item's details. The target, id
 * and payload fields hold different types per kind, so onClick casts them back to the types that
 * constructor accepted.
 */
package app.export;

import android.content.Context;
import android.content.Intent;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.group.ui.CategoryAdapter;
import app.group.ui.ContentViewHolder;
import app.databinding.ItemBinding;
import com.cyvanex.groupshare.activities.ExpenseAnalysis;
import com.cyvanex.groupshare.activities.TransactionList;
import recycler.RecyclerAdapter;

public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Both extras come from the constructor: id becomes "group_id" and payload, the
            // currency string, becomes "group_currency". The started activity must read these
            // exact keys.
            case 0 -> {
                Context context = (TransactionList) target;
                Intent intent = new Intent(context, ExpenseAnalysis.class);
                intent.putExtra("group_id", id);
                intent.putExtra("group_currency", (String) payload);
                context.startActivity(intent);
            }
            default -> {
                ContentViewHolder holder = (ContentViewHolder) target;
                RecyclerAdapter adapter = (CategoryAdapter) payload;
                // Only a positive id lets the row toggle; a zero or negative id leaves the row as
                // it is.
                if (id > 0) {
                    ItemBinding binding = holder.binding;
                    // Toggle the details section and swap the arrow icon accordingly
                    boolean expanded = binding.detailsLayout.getVisibility() == View.VISIBLE;
                    binding.detailsLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
                    ((ImageView) binding.arrowIcon).setImageResource(expanded ? 2131165360 : 2131165507);
                    TransitionManager.beginDelayedTransition((CardView) binding.cardView, new AutoTransition());
                    adapter.notifyItemChanged(-1);
                }
            }
        }
    }

    public final int kind;
    public final int id;
    public final Object target;
    public final Object payload;

    public ActionClickListener(TransactionList target, int id, String payload) {
        kind = 0;
        this.target = target;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Sets kind 1, so onClick takes its default branch and casts target to the holder and payload
     * to the adapter.
     */
    public ActionClickListener(int id, ContentViewHolder target, CategoryAdapter payload) {
        kind = 1;
        this.id = id;
        this.target = target;
        this.payload = payload;
    }
}
