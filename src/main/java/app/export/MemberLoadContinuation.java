/*
 * Coroutine block that loads a group's transactions from the TransactionList's MemberViewModel and
 * writes the result into a shared Ref.ObjectRef for the caller to read. invoke builds a fresh copy
 * through create and runs its body at once.
 */
package app.export;

import com.cyvanex.groupshare.activities.TransactionList;
import kotlin.coroutines.Continuation;
import app.members.MemberViewModel;
import functions.SuspendInvoke2;
import kotlin.jvm.internal.Ref;
import core.UnitResult;
import coroutines.SuspendLambdaBase;
import scope.CoroutineScope;
import results.ResultUtils;

public final class MemberLoadContinuation extends SuspendLambdaBase implements SuspendInvoke2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        MemberLoadContinuation continuation = (MemberLoadContinuation) create((Continuation) p2, scope);
        // The body runs synchronously here and returns UnitResult, so holder.element is already
        // set by the time invoke returns.
        continuation.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MemberLoadContinuation(holder, activity, groupId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any lookup is done.
        ResultUtils.throwOnFailure(result);
        MemberViewModel memberViewModel = activity.memberViewModel;
        holder.element = memberViewModel.getTransactions(groupId);
        return UnitResult.INSTANCE;
    }

    public final Ref.ObjectRef holder;
    public final TransactionList activity;
    public final int groupId;

    public MemberLoadContinuation(Ref.ObjectRef holder, TransactionList activity, int groupId, Continuation completion) {
        super(completion);
        this.holder = holder;
        this.activity = activity;
        this.groupId = groupId;
    }
}
