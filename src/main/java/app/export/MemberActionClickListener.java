/*
 * One click listener shared by five actions, chosen by kind. Its five Object fields are cast to
 * different types in each branch, so a field's name only fits some kinds. Kind 0 saves a
 * transaction through GroupList. Kind 1 opens a date picker, and kind 2 shows a progress overlay
 * and updates a transaction in the background. Kind 3 opens a member dashboard, and any other kind
 * toggles a member in the selection and saves it to preferences. Constructor arguments must match
 * the casts in the chosen branch, or onClick throws ClassCastException.
 */
package app.export;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.TransactionItemBinding;
import bindings.DialogBinding;

import kotlin.collections.CollectionsKt;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.activities.Member_Dashboard;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.binding.ListItemBinding;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import text.StringHelpers;

import app.group.ui.GroupViewHolder2;
import app.group.ui.ListItemViewHolder;
import app.group.ui.MemberAdapter;
import app.group.ui.TransactionMemberAdapter;
import app.group.ui.TransactionUpdaterKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.transactions.TransactionViewModel;

public final class MemberActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object snackBar;
    public final Object context;
    public final Object config;
    public final Object target;

    /**
     * Argument order differs from field names per kind: for kind 1 snackBar holds the date text,
     * and for the default kind it holds the adapter.
     */
    public MemberActionClickListener(Object snackBar, Object context, Object config, Object holder, Object target, int kind) {
        this.kind = kind;
        this.snackBar = snackBar;
        this.context = context;
        this.config = config;
        this.holder = holder;
        this.target = target;
    }

    /**
     * Fixes kind 3, so callers pass typed values for the member-dashboard branch.
     */
    public MemberActionClickListener(Ref.ObjectRef request, CustomSnackBar snackBar, Context context, MemberAdapter config, Member member) {
        this.kind = 3;
        this.holder = request;
        this.snackBar = snackBar;
        this.context = context;
        this.config = config;
        this.target = member;
    }

    @Override
    public final void onClick(View view) {
        CustomSnackBar customSnackBar;
        switch (this.kind) {
            case 0:
                GroupList.onSaveTransactionClick((LinkedHashMap) this.snackBar, (GroupList) this.context, (DialogBinding) this.config, (Ref.ObjectRef) this.holder, (BottomSheetDialog) this.target, view);
                break;
            case 1:
                // Date text is "year-month-day"; the dialog expects a zero-based month
                String dateText = (String) this.snackBar;
                String[] separators = {"-"};
                // Splitting yields year, month and day as strings. Fewer than three parts throws
                // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
                List dateParts = StringHelpers.split(dateText, separators);
                Context context = (Context) this.context;
                final TransactionMemberAdapter config = (TransactionMemberAdapter) this.config;
                // The month part is reduced by one, so "3" opens the picker on index 2. The chosen
                // date goes to DatePickerListener with the holder reference and the row.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogStyle, new DatePickerListener((Ref.ObjectRef) this.holder, (GroupViewHolder2) this.target), Integer.parseInt((String) dateParts.get(0)), Integer.parseInt((String) dateParts.get(1)) - 1, Integer.parseInt((String) dateParts.get(2)));
                // show must come before getButton, because the dialog's buttons exist only once it
                // is shown.
                datePickerDialog.show();
                // In "Night" mode both the negative (-2) and positive (-1) buttons get one color
                // resource, and the method returns before the day colors below.
                if (Intrinsics.areEqual(config.splitMode, "Night") != false) {
                    datePickerDialog.getButton(-2).setTextColor(context.getColor(2131034934));
                    datePickerDialog.getButton(-1).setTextColor(context.getColor(2131034934));
                    return;
                }
                datePickerDialog.getButton(-2).setTextColor(context.getColor(R.color.dateBackgroundColor));
                datePickerDialog.getButton(-1).setTextColor(context.getColor(R.color.dateBackgroundColor));
                break;

            case 2:
                GroupViewHolder2 groupViewHolder2 = (GroupViewHolder2) this.snackBar;
                TransactionViewModel transactionViewModel = (TransactionViewModel) this.context;
                Transaction transaction = (Transaction) this.config;
                Ref.ObjectRef request = (Ref.ObjectRef) this.holder;
                Ref.ObjectRef request2 = (Ref.ObjectRef) this.target;
                TransactionItemBinding binding = groupViewHolder2.binding;
                // Hides the action buttons (8 is GONE) and shows the progress views (0 is VISIBLE)
                // while the update runs.
                binding.actionsLayout.setVisibility(8);
                binding.editButton.setVisibility(8);
                binding.deleteButton.setVisibility(8);
                binding.settleButton.setVisibility(8);
                binding.progressBar.setVisibility(0);
                binding.progressLayout.setVisibility(0);
                binding.progressText.setVisibility(0);
                binding.progressOverlay.setVisibility(0);

                // Runs updateTransaction in a new scope on the background dispatcher, handing it
                // the row holder and the new date and category the requests hold.
                CoroutineBuilders.launch(CoroutineBuilders.createScope(DispatcherHolder.background), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> TransactionUpdaterKt.updateTransaction(groupViewHolder2, transactionViewModel, transaction, (String) request.element, (String) request2.element, (kotlin.coroutines.Continuation) continuation), 3);
                break;

            case 3:
                Ref.ObjectRef request3 = (Ref.ObjectRef) this.holder;
                customSnackBar = (CustomSnackBar) this.snackBar;
                Context context2 = (Context) this.context;
                MemberAdapter config2 = (MemberAdapter) this.config;
                Member member = (Member) this.target;
                // A status of "No" only shows a snackbar; any other status, including null, opens
                // the dashboard.
                if (Intrinsics.areEqual(request3.element, "No")) {
                    customSnackBar.show("No Transaction");
                    break;
                } else {
                    Intent intent = new Intent(context2, Member_Dashboard.class);
                    // The adapter's mode field is passed as groupId and its searchText as
                    // groupCurrency.
                    intent.putExtra("groupId", config2.mode);
                    intent.putExtra("memberName", member.getMemberName());
                    intent.putExtra("groupCurrency", config2.searchText);
                    intent.putExtra("status", (String) request3.element);
                    context2.startActivity(intent);
                    break;
                }
            default:
                TransactionMemberAdapter config3 = (TransactionMemberAdapter) this.snackBar;
                Member member2 = (Member) this.context;
                ListItemViewHolder viewHolder = (ListItemViewHolder) this.config;
                Context context3 = (Context) this.holder;
                SharedPreferencesManager sharedPreferencesManager = (SharedPreferencesManager) this.target;
                // Toggles by member name: a selected name is removed and its marker hidden,
                // otherwise it is added and marked "Pay for". If a name appears twice in the list,
                // remove drops only the first.
                if (((ArrayList) config3.selectedMembers).contains(member2.getMemberName())) {
                    ((ArrayList) config3.selectedMembers).remove(member2.getMemberName());
                    ListItemBinding binding2 = viewHolder.binding;
                    ((TextView) binding2.payForText).setVisibility(8);
                    ((View) binding2.selectionMarker).setVisibility(8);
                    ((CardView) binding2.memberCard).setCardBackgroundColor(context3.getColor(2131034934));
                } else {
                    ((ArrayList) config3.selectedMembers).add(member2.getMemberName());
                    ListItemBinding binding3 = viewHolder.binding;
                    ((TextView) binding3.payForText).setVisibility(0);
                    ((View) binding3.selectionMarker).setVisibility(0);
                    ((TextView) binding3.payForText).setText("Pay for");
                    ((CardView) binding3.memberCard).setCardBackgroundColor(context3.getColor(R.color.NewColor));
                }
                // The whole selection is saved as a set after every toggle, so duplicates collapse
                // in the stored value.
                sharedPreferencesManager.setStringSet("Trans_mem_list", CollectionsKt.toSet((ArrayList) config3.selectedMembers));
                break;
        }
    }
}
