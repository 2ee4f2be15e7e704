package app.group.ui;

import com.cyvanex.groupshare.groupUtils.Group;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

/**
 * Called when a task completes. On success it writes the group's details and starts the member and
 * transaction export.
 */
public final class GroupInfoCompleteListener implements p2.c_2 {
    public final String groupCode;
    public final Group group;
    public final String createdDate;
    public final Y2.c_2 logger;
    public final MemberViewModel memberRepository;
    public final Y2.c_2 exporter;
    public final TransactionViewModel viewModel;
    public final Y2.c_2 transactionExporter;
    @Override
    public final void j(p2.h task) {
        e4.i.e(task, "task");
        // When task.i() is false, nothing is written or exported.
        if (task.i()) {
            // The four group fields are written as one map before the export starts. The created
            // date comes from the constructor, not from the group.
            this.logger.c(P3.v_2.n0(new O3.f_2[]{new O3.f_2("Group Code", this.groupCode), new O3.f_2("Group Name", this.group.getGroupName()), new O3.f_2("Group Currency", this.group.getGroupCurrency()), new O3.f_2("Group Created", this.createdDate)}));
            o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new ExportDataContinuation(this.memberRepository, this.group, this.exporter, this.viewModel, this.transactionExporter, null), 3);
        }
    }

    public GroupInfoCompleteListener(String groupCode, Group group, String createdDate, Y2.c_2 logger, MemberViewModel memberViewModel, Y2.c_2 exporter, TransactionViewModel transactionViewModel, Y2.c_2 transactionExporter) {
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
