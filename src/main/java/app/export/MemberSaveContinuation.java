/*
 * Coroutine block that puts a new member list on the transaction sheet and resets the selection to
 * all of those members. It installs a MemberNameAdapter on the pager and replaces the shared
 * selected-members list with a mutable copy of members. It then saves that set, and the first
 * member as payer, in preferences.
 */
package app.export;

import androidx.viewpager2.widget.ViewPager2;

import app.group.ui.MemberNameAdapter;
import bindings.TransactionSheetBinding;
import collections.CollectionUtils;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import kotlin.coroutines.Continuation;
import functions.SuspendInvoke2;
import kotlin.jvm.internal.Ref;
import core.UnitResult;
import coroutines.SuspendLambdaBase;
import scope.CoroutineScope;
import results.ResultUtils;

import java.util.List;
import java.util.Set;

public final class MemberSaveContinuation extends SuspendLambdaBase implements SuspendInvoke2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        MemberSaveContinuation continuation = (MemberSaveContinuation) create((Continuation) p2, scope);
        continuation.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MemberSaveContinuation(members, binding, selectedMembers, preferences, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        MemberNameAdapter adapter = new MemberNameAdapter(members);
        ((ViewPager2) binding.memberPager).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((List) selectedMembers.element).clear();
        selectedMembers.element = CollectionUtils.toMutableList(members);
        // Converting to a set drops duplicate names; e.g. ["A","B","A"] is stored as two entries.
        Set<String> member_Set = CollectionUtils.toSet((Iterable) selectedMembers.element);
        preferences.setStringSet("Trans_mem_list", member_Set);
        // The first member becomes the default payer. An empty members list throws
        // IndexOutOfBoundsException here, after the pager and selection have already changed.
        preferences.setString("Paying_member", (String) members.get(0));
        return UnitResult.INSTANCE;
    }

    public final List members;
    public final TransactionSheetBinding binding;
    public final Ref.ObjectRef selectedMembers;
    public final SharedPreferencesManager preferences;

    public MemberSaveContinuation(List members, TransactionSheetBinding binding, Ref.ObjectRef selectedMembers, SharedPreferencesManager preferences, Continuation completion) {
        super(completion);
        this.members = members;
        this.binding = binding;
        this.selectedMembers = selectedMembers;
        this.preferences = preferences;
    }
}
