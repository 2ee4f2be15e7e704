/*
 * Coroutine body that sets a group row's status text to the two-line watch-ad prompt. a copies the
 * holder onto a new continuation, and h runs that copy's t with Unit, so each run sets the same
 * text.
 */
package app.group.ui;

public final class WatchAdShareText extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder holder;

    public WatchAdShareText(GroupViewHolder holder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new WatchAdShareText(this.holder, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        WatchAdShareText watchAdShareText = (WatchAdShareText) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit obj = kotlin.Unit.INSTANCE;
        watchAdShareText.t(obj);
        return obj;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // Unlike ShareTransactionSnack, this shows no snack bar.
        this.holder.binding.statusText.setText("Watch Ad\nto Share");
        return O3.l_2.a;
    }
}
