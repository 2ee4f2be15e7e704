/*
 * Handles a long press by showing a DialogBinding dialog in the CustomDialog style. Its reward
 * container and reward text are hidden after it is shown.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.groupshare.R;

import dialogs.DialogBinding;

public final class LongClickDialogListener implements View.OnLongClickListener {
    public final Context context;

    public LongClickDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder;
        DialogBinding binding;
        Context context;
        context = this.context;
        binding = DialogBinding.inflate(LayoutInflater.from(context));
        builder = new AlertDialog.Builder(context, R.style.CustomDialog);
        builder.setView((LinearLayout) binding.root).create().show();
        ((LinearLayout) binding.rewardContainer).setVisibility(View.GONE);
        ((TextView) binding.rewardText).setVisibility(View.GONE);

        // Returning true consumes the long press, so no click is performed for the same touch.
        return true;
    }
}
