/*
 * Coroutine body that sets a group row's status text to the two-line watch-ad prompt and shows a
 * snack bar asking for a transaction. a copies the holder and snack bar onto a new continuation,
 * and h runs that copy's t with Unit.
 */
package app.group.ui;

import com.cyvanex.groupshare.otherClasses.CustomSnackBar;

public final class ShareTransactionSnack extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder holder;
    public final CustomSnackBar snackBar;

    public ShareTransactionSnack(GroupViewHolder holder, CustomSnackBar snackBar, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
        this.snackBar = snackBar;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new ShareTransactionSnack(this.holder, this.snackBar, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ShareTransactionSnack shareTransactionSnack = (ShareTransactionSnack) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        shareTransactionSnack.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // The newline splits the status text over two lines; the snack bar message is shown after
        // the text is set.
        this.holder.binding.statusText.setText("Watch Ad\nto Share");
        this.snackBar.show("Add Transaction to share");
        return O3.l_2.a;
    }
}
