/*
 * Coroutine step that writes a stored number into the delete dialog's message. h builds a fresh
 * copy through a with the given continuation and runs t on it. t then sets the text on the bound
 * message view.
 */
package app.group.ui;

import android.widget.TextView;

import databinding.DeleteDialogBinding;

public final class DeleteConfirmPrompt extends V3.f_2 implements d4.p_2 {
    // dialogBinding is used to access UI components in the dialog
    public final DeleteDialogBinding dialogBinding;
    // Number shown in the delete prompt
    public final int transactionCount;

    public DeleteConfirmPrompt(DeleteDialogBinding deleteDialogBinding,
                        int numTransactions,
                        kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dialogBinding = deleteDialogBinding;
        this.transactionCount = numTransactions;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies the binding and count into a new instance tied to the given continuation. The
        // second argument is ignored.
        return new DeleteConfirmPrompt(this.dialogBinding, this.transactionCount, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DeleteConfirmPrompt prompt = (DeleteConfirmPrompt) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        prompt.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        DeleteDialogBinding deleteDialogBinding;
        // The incoming result goes to z5.b_2.X before any view is changed.
        z5.b_2.X(result);
        deleteDialogBinding = this.dialogBinding;
        ((TextView) deleteDialogBinding.message).setText("Delete '" + this.transactionCount + "' ?");
        return O3.l_2.a;
    }
}
