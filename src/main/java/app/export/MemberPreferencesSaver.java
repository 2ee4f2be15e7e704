/*
 * Coroutine body that reloads the group's member names and saves them. t() asks the activity's
 * member view model for the names, swaps them into the shared memberListRef, and writes the same
 * names as a set under the "Trans_mem_list" key. a() and h() build a fresh copy bound to the given
 * continuation and run t() on it.
 */
package app.export;

import app.members.MemberViewModel;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Reloads the group's member list and stores it in shared preferences
public final class MemberPreferencesSaver extends V3.f_2 implements d4.p_2 {
    public final kotlin.jvm.internal.Ref.ObjectRef selectionRef;

    public final TransactionList activity;

    public final int groupId;

    public final SharedPreferencesManager prefs;

    public MemberPreferencesSaver(TransactionList activity2, int i, kotlin.jvm.internal.Ref.ObjectRef memberListRef, SharedPreferencesManager sharedPreferencesManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity2;
        this.groupId = i;
        this.selectionRef = memberListRef;
        this.prefs = sharedPreferencesManager;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new MemberPreferencesSaver(this.activity, this.groupId, this.selectionRef, this.prefs, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((MemberPreferencesSaver) a((kotlin.coroutines.Continuation) obj2, obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        MemberViewModel memberViewModel = this.activity.memberViewModel;
        if (memberViewModel == null) {
            e4.i.g("memberViewModel");
            throw null;
        }
        List<String> members = memberViewModel.getMembers(this.groupId);
        kotlin.jvm.internal.Ref.ObjectRef memberListRef = this.selectionRef;
        ((List) memberListRef.element).clear();
        memberListRef.element = CollectionsKt.toMutableList(members);
        // Storing a set drops duplicates and order: ["A", "B", "A"] is stored as two names.
        this.prefs.setStringSet("Trans_mem_list", CollectionsKt.toSet((Iterable) memberListRef.element));
        return O3.l_2.a;
    }
}
