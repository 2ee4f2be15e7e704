/*
 * Shows or hides the group's details section depending on the mode fixed at construction.
 */
package app.group.ui;

import android.view.View;

public final class VisibilityListener implements View.OnClickListener {
    public final GroupViewHolder fragment;
    public final int mode;

    public VisibilityListener(GroupViewHolder groupFragment, int mode) {
        this.mode = mode;
        this.fragment = groupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 sets `GONE` (8), which also frees the section's space. Every other mode
                // sets `VISIBLE` (0).
                this.fragment.binding.detailsLayout.setVisibility(8);
                return;
            default:
                this.fragment.binding.detailsLayout.setVisibility(0);
                return;
        }
    }
}
