/*
 * Reacts to the completion of an earlier Firebase write. Only on success, it records the group's
 * header fields under `logger`. It then passes a new `ExportDataContinuation` to `o4.w_2.j` so
 * members and transactions go under `exporter` and `transactionExporter`. On failure nothing is
 * written.
 */
package app.group.ui;

import com.cyvanex.groupshare.groupUtils.Group;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.google.android.gms.tasks.OnCompleteListener;

public final class GroupInfoCompleteListener implements OnCompleteListener<Void> {
    public final String groupCode;
    public final Group group;
    public final String createdDate;
    public final DatabaseReference logger;
    public final MemberViewModel memberRepository;
    public final DatabaseReference exporter;
    public final TransactionViewModel viewModel;
    public final DatabaseReference transactionExporter;
    @Override
    public final void onComplete(Task task) {
        e4.i.e(task, "task");
        // An unsuccessful task skips both the header write and the export, and nothing is
        // reported.
        if (task.isSuccessful()) {
            // The header map uses the keys "Group Code", "Group Name", "Group Currency" and "Group
            // Created". The creation date is the string given to the constructor.
            this.logger.setValue(P3.v_2.n0(new kotlin.Pair[]{new kotlin.Pair("Group Code", this.groupCode), new kotlin.Pair("Group Name", this.group.getGroupName()), new kotlin.Pair("Group Currency", this.group.getGroupCurrency()), new kotlin.Pair("Group Created", this.createdDate)}));
            o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new ExportDataContinuation(this.memberRepository, this.group, this.exporter, this.viewModel, this.transactionExporter, null), 3);
        }
    }

    public GroupInfoCompleteListener(String groupCode, Group group, String createdDate, DatabaseReference logger, MemberViewModel memberViewModel, DatabaseReference exporter, TransactionViewModel transactionViewModel, DatabaseReference transactionExporter) {
        this.groupCode = groupCode;
        this.group = group;
        this.createdDate = createdDate;
        this.logger = logger;
        this.memberRepository = memberViewModel;
        this.exporter = exporter;
        this.viewModel = transactionViewModel;
        this.transactionExporter = transactionExporter;
    }
}
