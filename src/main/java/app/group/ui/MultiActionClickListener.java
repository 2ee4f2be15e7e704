/*
 * Serves four click actions from one class, picked by listenerType. Type 0 shows progress controls
 * on a group row and launches UpdateGroupContinuation. Type 1 starts voice input, or first shows
 * the mic dialog. Type 2 removes a group's shared copy from Firebase. Any other value returns a
 * member row to display mode and launches MemberRenameAction. The four Object fields mean
 * different things per type and are cast inside each case, so callers must pass them in the order
 * that case reads. Both tasks start through o4.w_2.j with a scope from o4.w_2.a(o4.E_2.b).
 */
package app.group.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import databinding.GroupItemBinding;
import databinding.MemberItemBinding;
import dialogs.DialogBinding;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

public final class MultiActionClickListener implements View.OnClickListener {
    // Listener type identifier
    public final int listenerType;
    // Multipurpose instance for various click actions
    public final Object instance;
    // Another instance used in certain actions
    public final Object anotherInstance;
    // Group or member the action applies to
    public final Object context;
    // Additional object for specific operations
    public final Object additional;

    /**
     * Fields are stored untyped. A wrong object for the chosen type fails with ClassCastException
     * only when the click happens.
     */
    public MultiActionClickListener(Object instance, Object anotherInstance, Object context, Object additional,
            int listenerType) {
        this.listenerType = listenerType;
        this.instance = instance;
        this.anotherInstance = anotherInstance;
        this.context = context;
        this.additional = additional;
    }

    @Override
    public final void onClick(View view) {
        // Define actions for different listener types
        switch (this.listenerType) {
            case 0:
                {
                    // Swap the row buttons for the progress views and launch the update task
                    GroupViewHolder groupFragment = (GroupViewHolder) this.instance;
                    GroupViewModel groupViewModel = (GroupViewModel) this.anotherInstance;
                    Group group = (Group) this.context;
                    // The Ref.ObjectRef is handed unchanged to the update task, so the caller and
                    // the task share the same reference cell.
                    kotlin.jvm.internal.Ref.ObjectRef exportRequest = (kotlin.jvm.internal.Ref.ObjectRef) this.additional;
                    GroupItemBinding groupItemBinding = groupFragment.binding;
                    // The visibility changes run on the click before the task is launched, so the
                    // row shows its working controls at once.
                    groupItemBinding.buttonRow.setVisibility(View.GONE);
                    groupItemBinding.shareButton.setVisibility(View.GONE);
                    groupItemBinding.progressBar.setVisibility(View.VISIBLE);
                    groupItemBinding.deleteButton.setVisibility(View.VISIBLE);
                    groupItemBinding.exportButton.setVisibility(View.VISIBLE);
                    groupItemBinding.doneButton.setVisibility(View.VISIBLE);
                    // The task receives the view model, group, holder and export reference; its
                    // last constructor argument is null.
                    o4.w_2.j(o4.w_2.a(o4.E_2.b), null,
                        new UpdateGroupContinuation(groupViewModel, group, groupFragment, exportRequest, null), 3);
                    return;
                }

            case 1:
                {
                    // Start voice input for selected group if dialog shown before, else show dialog
                    SharedPreferencesManager sharedPreferencesManager = (SharedPreferencesManager) this.instance;
                    Group_Adapter groupAdapter = (Group_Adapter) this.anotherInstance;
                    Group group = (Group) this.context;
                    Context context = (Context) this.additional;
                    // Any stored value other than "Displayed", including the default "Not
                    // Displayed", shows the dialog instead of starting voice input.
                    String displayState = sharedPreferencesManager.getString("Mic Dialog", "Not Displayed");
                    if (e4.i.a(displayState, "Displayed")) {
                        groupAdapter.getVoiceListener().onVoiceInput(group.getGroup_id());
                    } else {
                        // This click does not start voice input. Ticking the checkbox stores
                        // "Displayed" through MicDialogCheckListener type 0, so later clicks go
                        // straight to voice input. Unticking stores "Not Displayed".
                        DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(context));
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
                        AlertDialog dialog = builder.setView((LinearLayout) binding.root).create();
                        dialog.show();
                        CheckBox checkbox = (CheckBox) binding.checkBox;
                        checkbox.setOnCheckedChangeListener(new MicDialogCheckListener(0, sharedPreferencesManager));
                    }
                    return;
                }

            case 2:
                {
                    // Remove the shared copy and mark the group as deleted
                    String code = (String) this.instance;
                    SharedPreferencesManager prefs = (SharedPreferencesManager) this.anotherInstance;
                    Group group = (Group) this.context;
                    Dialog dialog = (AlertDialog) this.additional;
                    // Setting null on the child named by the code removes that node under the
                    // Firebase root. Only the Import_Export entry is updated here, not
                    // "Delete_Not".
                    com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child(code).setValue(null);
                    prefs.setString("Import_Export " + group.getGroupID(), "Deleted");
                    // The dialog closes right after the write is requested; completion of the
                    // write is not awaited.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Leave edit mode for a member and launch the rename task
                    MemberViewHolder memberViewHolder = (MemberViewHolder) this.instance;
                    MemberViewModel memberViewModel = (MemberViewModel) this.anotherInstance;
                    Member member = (Member) this.context;
                    TransactionViewModel transactionViewModel = (TransactionViewModel) this.additional;
                    ((EditText) memberViewHolder.binding.nameEdit).setVisibility(View.GONE);
                    // The edit field and cancel icon are hidden, and the name text, button row and
                    // edit icon are shown. This puts the row back in display mode before the
                    // rename task runs.
                    MemberItemBinding memberItemBinding = memberViewHolder.binding;
                    ((ImageView) memberItemBinding.cancelIcon).setVisibility(View.GONE);
                    ((TextView) memberItemBinding.nameText).setVisibility(View.VISIBLE);
                    ((LinearLayout) memberItemBinding.buttonRow).setVisibility(View.VISIBLE);
                    ((ImageView) memberItemBinding.editIcon).setVisibility(View.VISIBLE);
                    // The rename task gets both view models, the member and the holder; its last
                    // constructor argument is null.
                    o4.w_2.j(o4.w_2.a(o4.E_2.b), null,
                        new MemberRenameAction(memberViewModel, member, memberViewHolder, transactionViewModel, null), 3);
                    return;
                }
        }
    }
}
