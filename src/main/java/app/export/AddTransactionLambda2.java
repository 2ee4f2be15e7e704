/*
 * Coroutine body that shows a "Transaction Added" snackbar on the group list screen. invoke builds
 * a fresh instance bound to the given continuation through create, then runs invokeSuspend once
 * with Unit, which first rethrows a failed incoming result.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendInvoke2;

import core.UnitResult;

import suspending.SuspendLambdaBase;

import result.ResultUtils;

public final class AddTransactionLambda2 extends SuspendLambdaBase implements SuspendInvoke2 {
    public final GroupList groupList;

    public AddTransactionLambda2(GroupList groupList, Continuation continuation) {
        super(continuation);
        this.groupList = groupList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddTransactionLambda2(this.groupList, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The continuation arrives as the second argument and the scope as the first, matching
        // create's parameter order.
        AddTransactionLambda2 lambda = (AddTransactionLambda2) create((Continuation) p2, (CoroutineScope) p1);
        kotlin.Unit unit = UnitResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown here, so no snackbar appears after an error.
        ResultUtils.throwOnFailure(obj);
        this.groupList.getCustomSnackBar().show("Transaction Added");
        return UnitResult.INSTANCE;
    }
}
