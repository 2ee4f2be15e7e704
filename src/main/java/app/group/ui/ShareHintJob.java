package app.group.ui;

/**
 * Job that only resets the share button label, with no snackbar.
 */
public final class ShareHintJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder host;

    public ShareHintJob(GroupViewHolder host, T3.d_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final T3.d_2 a(T3.d_2 continuation, Object value) {
        // Returns a fresh job for the same host, bound to the given continuation.
        return new ShareHintJob(this.host, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        o4.v_2 coroutineScope = (o4.v_2) scope;
        ShareHintJob job = (ShareHintJob) a((T3.d_2) continuation, coroutineScope);
        O3.l_2 unit = O3.l_2.a;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        this.host.binding.shareButton.setText("Watch Ad\nto Share");
        return O3.l_2.a;
    }
}
