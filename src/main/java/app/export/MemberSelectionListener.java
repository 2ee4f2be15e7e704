package app.export;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvanex.groupshare.activities.TransactionList;

// Resolves the chosen member in the background whenever a position is selected
public final class MemberSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final TransactionList activity;

    public final kotlin.jvm.internal.Ref.ObjectRef selectionRef;

    public final int groupId;

    public final kotlin.jvm.internal.Ref.IntRef resultRef;

    /**
     * Runs the loaders one at a time, in the order of the selections, so that no loader writes
     * the shared holders while another reads them back, and the last selection's pair stays.
     */
    private static final kotlinx.coroutines.CoroutineDispatcher LOADERS = o4.E_2.b.limitedParallelism(1);

    public MemberSelectionListener(TransactionList activity2, int i, kotlin.jvm.internal.Ref.ObjectRef selectionRef2, kotlin.jvm.internal.Ref.IntRef intRef) {
        this.activity = activity2;
        this.groupId = i;
        this.selectionRef = selectionRef2;
        this.resultRef = intRef;
    }

    @Override
    public final void onPageSelected(int position) {
        // Each call builds a new MemberSelectionLoader for that position. All of them write into
        // the same selectionRef and resultRef.
        o4.w_2.j(o4.w_2.a(LOADERS), null, new MemberSelectionLoader(this.activity, this.groupId, this.selectionRef, position, this.resultRef, null), 3);
    }
}
