/*
 * Reacts to a CompoundButton toggle by setting the member adapter's splitMode to "All" or
 * "Specific" and redrawing it. Turning the toggle off also saves an empty set under
 * "Trans_mem_list". Turning it on instead launches a MemberPreferencesSaver job on the background
 * dispatcher with the activity, position, member holder and preferences.
 */
package app.export;

import android.widget.CompoundButton;

import app.group.ui.TransactionMemberAdapter;

import kotlin.collections.SetsKt;

import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import kotlin.jvm.internal.Ref;

public final class MemberFilterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TransactionMemberAdapter $mem_adapter;
    public final SharedPreferencesManager $pref;
    public final TransactionList $transactionList;
    public final int $position;
    public final Ref.ObjectRef $memberHolder;

    public MemberFilterToggleListener(TransactionMemberAdapter transactionMemberAdapter, SharedPreferencesManager sharedPreferencesManager, TransactionList transactionList, int i2, Ref.ObjectRef exportRequest) {
        this.$mem_adapter = transactionMemberAdapter;
        this.$pref = sharedPreferencesManager;
        this.$transactionList = transactionList;
        this.$position = i2;
        this.$memberHolder = exportRequest;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean z2) {
        TransactionMemberAdapter transactionMemberAdapter = this.$mem_adapter;
        SharedPreferencesManager sharedPreferencesManager = this.$pref;
        if (!z2) {
            // Switching to a specific selection clears the saved member set
            transactionMemberAdapter.splitMode = "Specific";
            // Redrawing right after the mode change makes every visible row rebind under the new
            // mode.
            transactionMemberAdapter.notifyDataSetChanged();
            sharedPreferencesManager.setStringSet("Trans_mem_list", SetsKt.emptySet());
        } else {
            transactionMemberAdapter.splitMode = "All";
            transactionMemberAdapter.notifyDataSetChanged();
            // The launch is not awaited, so onCheckedChanged returns before the saver has run.
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.background), null, new MemberPreferencesSaver(this.$transactionList, this.$position, this.$memberHolder, sharedPreferencesManager, null), 3);
        }
    }
}
