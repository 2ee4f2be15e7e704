package app.group.ui;

import android.widget.TextView;

import databinding.DeleteDialogBinding;

/**
 * Sets the delete dialog's message to the given number. a() builds a fresh instance for each run,
 * and t() does the work.
 */
public final class DeleteConfirmPrompt extends V3.f_2 implements d4.p_2 {
    // dialogBinding is used to access UI components in the dialog
    public final DeleteDialogBinding dialogBinding;
    // Number shown in the delete prompt
    public final int transactionCount;

    public DeleteConfirmPrompt(DeleteDialogBinding deleteDialogBinding,
                        int numTransactions,
                        T3.d_2 continuation) {
        super(continuation);
        this.dialogBinding = deleteDialogBinding;
        this.transactionCount = numTransactions;
    }

    @Override
    public final T3.d_2 a(T3.d_2 continuation, Object obj) {
        return new DeleteConfirmPrompt(this.dialogBinding, this.transactionCount, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        o4.v_2 coroutineScope = (o4.v_2) scope;
        // Runs the body on a new instance tied to the given continuation, not on this one.
        DeleteConfirmPrompt prompt = (DeleteConfirmPrompt) a((T3.d_2) continuation, coroutineScope);
        O3.l_2 unit = O3.l_2.a;
        prompt.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        DeleteDialogBinding deleteDialogBinding;
        z5.b_2.X(result);
        deleteDialogBinding = this.dialogBinding;
        ((TextView) deleteDialogBinding.message).setText("Delete '" + this.transactionCount + "' ?");
        return O3.l_2.a;
    }
}
