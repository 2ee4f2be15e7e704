package app.group.ui;

import com.cyvanex.groupshare.otherClasses.CustomSnackBar;

/**
 * Job that resets the share button label to "Watch Ad\nto Share" and shows a snackbar asking for a
 * transaction before sharing.
 */
public final class ShareHintSnackBarJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder host;
    public final CustomSnackBar snackBar;

    public ShareHintSnackBarJob(GroupViewHolder host, CustomSnackBar snackBar, T3.d_2 continuation) {
        super(continuation);
        this.host = host;
        this.snackBar = snackBar;
    }

    @Override
    public final T3.d_2 a(T3.d_2 continuation, Object value) {
        // Returns a fresh job with the same host and snackBar, bound to the given continuation.
        return new ShareHintSnackBarJob(this.host, this.snackBar, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        o4.v_2 coroutineScope = (o4.v_2) scope;
        ShareHintSnackBarJob job = (ShareHintSnackBarJob) a((T3.d_2) continuation, coroutineScope);
        O3.l_2 unit = O3.l_2.a;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        this.host.binding.shareButton.setText("Watch Ad\nto Share");
        this.snackBar.show("Add Transaction to share");
        return O3.l_2.a;
    }
}
