/*
 * Updates one GroupViewHolder2's views from a transaction: the amount, rounded to the nearest ten,
 * goes into two text views, and the payers text shows All or a list of names. a builds a fresh
 * instance with the same owner, amount, transaction and count around a new completion. h runs that
 * copy's t with Unit, and t does the view work.
 */
package app.group.ui;

import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LabelUpdateContinuation extends V3.f_2 implements d4.p_2 {
    public final int amount;
    public final int count;
    public final GroupViewHolder2 owner;
    public final Transaction transaction;

    public LabelUpdateContinuation(final GroupViewHolder2 owner, final int amount, final Transaction transaction, final int count, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
        this.amount = amount;
        this.transaction = transaction;
        this.count = count;
    }

    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation continuation, final Object value) {
        return new LabelUpdateContinuation(owner, amount, transaction, count, continuation);
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        LabelUpdateContinuation continuation = (LabelUpdateContinuation) this.a((kotlin.coroutines.Continuation) o2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.t(unit);
        return unit;
    }

    @Override
    public final Object t(final Object o) {
        // z5.b_2.X receives the input before any view is touched. The rounding below rounds halves
        // up: amount 1234 gives 10 * (1239 / 10) = 1230, and 1235 gives 1240.
        z5.b_2.X(o);
        // Amount rounded to the nearest ten.
        this.owner.binding.amountText.setText(String.valueOf(10 *  ((amount + 5)/ 10)));
        this.owner.binding.amountLabel.setText(String.valueOf(10 *  ((amount + 5)/ 10)) );
        final List types = m4.m_2.C0(transaction.getTransactionType(), new String[]{", "});
        // When the list from C0 with ", " has exactly count entries, the text reads All. Otherwise
        // each entry is passed through C0 with a space, its first piece is kept, nulls are dropped
        // and the pieces are joined with ", ".
        if (types.size() != count) {
            final ArrayList list = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(types, 10));
            final Iterator iterator = types.iterator();
            while (iterator.hasNext()) {
                final List parts = m4.m_2.C0((String)iterator.next(), new String[]{" "});
                // An entry whose piece list is empty contributes null, which the next loop
                // removes.
                list.add((String) (parts.isEmpty() ? null : parts.get(0)));
            }
            final ArrayList payers = new ArrayList();
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final Object next = iterator2.next();
                if (next != null) {
                    payers.add(next);
                }
            }
            // A limit of -1 means no limit, so every name is joined and the "..." truncation
            // marker is never added.
            final String joined = CollectionsKt.joinToString(payers, ", ", "", "", -1, "...", null);
            this.owner.binding.payersText.setText((CharSequence)joined);
        }
        else {
            this.owner.binding.payersText.setText((CharSequence)"All");
        }

        return O3.l_2.a;
    }
}
