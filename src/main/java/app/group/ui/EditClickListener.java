/*
 * Opens a dialog for one transaction when a view is clicked. It inflates DeleteDialogBinding,
 * passes a TransactionRoundingTask holding the transaction, view model and binding to o4.w_2.j,
 * then builds the dialog. The confirm button gets a WidgetClickListener with the view model,
 * transaction, dialog, list position and context. The cancel button gets a DialogDismissListener
 * for the same dialog.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import databinding.DeleteDialogBinding;
import app.export.WidgetClickListener;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

public final class EditClickListener implements View.OnClickListener {
    public final int position;
    public final Transaction transaction;
    public final TransactionViewModel viewModel;
    public final Context context;

    public EditClickListener(final Context context, final Transaction transaction, final TransactionViewModel viewModel, final int position) {
        this.context = context;
        this.transaction = transaction;
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 2131887214);
        final DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(context));
        dialogBuilder.setView((LinearLayout)binding.root);
        // The task is handed over before the dialog is created and receives the binding, so it has
        // access to the dialog's views.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new TransactionRoundingTask(transaction, viewModel, binding, null), 3);
        final AlertDialog dialog = dialogBuilder.create();
        final Window window = dialog.getWindow();
        // getWindow can return null, in which case the animation and gravity settings are skipped.
        if (window != null) {
            window.setWindowAnimations(2131887214);
            window.setGravity(80);
        }
        ((Button)binding.confirmButton).setOnClickListener(new WidgetClickListener(viewModel, transaction, dialog, position, context));
        ((Button)binding.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }
}
