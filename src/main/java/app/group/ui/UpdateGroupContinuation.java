/*
 * Saves an edited group name and currency. `t` reads the current name from `groupNameInput` and
 * the currency from the shared `nameField` ref. It then passes an `UpdateGroupCoroutine` with the
 * group id to `o4.w_2.j`. `a` and `h` follow the same copy-then-run pattern as the export
 * continuation.
 */
package app.group.ui;

import app.groupdb.GroupViewModel;
import app.groupdb.UpdateGroupCoroutine;
import com.cyvanex.groupshare.groupUtils.Group;
import androidx.lifecycle.ViewModelKt;

public final class UpdateGroupContinuation extends V3.f_2 implements d4.p_2 {
    public final GroupViewModel repository;
    public final Group group;
    public final GroupViewHolder fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef nameField;

    public UpdateGroupContinuation(GroupViewModel groupViewModel, Group group, GroupViewHolder groupFragment, kotlin.jvm.internal.Ref.ObjectRef nameField, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = groupViewModel;
        this.group = group;
        this.fragment = groupFragment;
        this.nameField = nameField;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new UpdateGroupContinuation(this.repository, this.group, this.fragment, this.nameField, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((UpdateGroupContinuation) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        int group_id = this.group.getGroup_id();
        // The name is read when `t` runs, not when this object is built. Any edits made in between
        // are included.
        String name = this.fragment.binding.groupNameInput.getText().toString();
        // `nameField.element` must hold a `String` by this point. Despite the field's name, its
        // value is saved as the currency.
        String currency = (String) this.nameField.element;
        e4.i.e(name, "name");
        e4.i.e(currency, "currency");
        GroupViewModel groupViewModel = this.repository;
        // The update runs in the `GroupViewModel`'s `viewModelScope`. That scope is cancelled when
        // the view model is cleared, so the update does not outlive the view model.
        o4.w_2.j(ViewModelKt.getViewModelScope(groupViewModel), null, new UpdateGroupCoroutine(groupViewModel, group_id, name, currency, null), 3);
        return O3.l_2.a;
    }
}
