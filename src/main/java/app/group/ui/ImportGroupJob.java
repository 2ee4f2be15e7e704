/*
 * Replaces the local copy of a group with one read from a database snapshot. It clears the group's
 * stored data, inserts a new group row and records the snapshot's code and creation date in
 * preferences keyed by the new row id. It then adds each member and queues one members lookup per
 * transaction. The snapshot layout it reads (Group, "Member N", "Transaction N" numbered from 1)
 * is the one UploadGroupListener writes. Members are inserted before t returns, but transactions
 * are handed to asynchronous single-value listeners and are added later.
 */
package app.group.ui;

import app.export.ImportTransactionTask;
import app.groupdb.DaoTransactionCoroutine;
import app.groupdb.GroupViewModel;
import app.members.RepositorySyncKt;
import app.transactions.ClearGroupTransactionsAction;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

public final class ImportGroupJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewModel groupStore;
    public final Group group;
    public final MemberViewModel memberStore;
    public final TransactionViewModel transactionStore;
    /**
     * Downloaded snapshot with Group, Members and Transactions children; every imported value
     * below is read from it.
     */
    public final DataSnapshot jsonReader;
    public final SharedPreferencesManager prefs;
    /**
     * Reference whose Members child is queried once per imported transaction.
     */
    public final DatabaseReference database;

    public ImportGroupJob(GroupViewModel groupStore, Group group, MemberViewModel memberStore, TransactionViewModel transactionStore, DataSnapshot jsonReader, SharedPreferencesManager prefs, DatabaseReference database, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.groupStore = groupStore;
        this.group = group;
        this.memberStore = memberStore;
        this.transactionStore = transactionStore;
        this.jsonReader = jsonReader;
        this.prefs = prefs;
        this.database = database;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ImportGroupJob(this.groupStore, this.group, this.memberStore, this.transactionStore, this.jsonReader, this.prefs, this.database, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ImportGroupJob job = (ImportGroupJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        // Drop the local copy of the group before importing the downloaded one
        // (here and now: the view models' deletes run later and would take the new rows too)
        new DaoTransactionCoroutine(this.groupStore.repository, this.group.getGroup_id(), null).t(O3.l_2.a);
        // Runs with the same old group id as the clears around it, before any new member is added.
        RepositorySyncKt.syncInRepository(this.memberStore.repository, this.group.getGroup_id());
        new ClearGroupTransactionsAction(this.transactionStore.repository, this.group.getGroup_id(), null).t(O3.l_2.a);

        // String.valueOf turns a missing child into the text "null", so absent fields are stored
        // as that text rather than failing.
        String groupCode = String.valueOf(this.jsonReader.child("Group").child("Group Code").getValue());
        String.valueOf(this.jsonReader.child("Group").child("Group ID").getValue());
        String groupName = String.valueOf(this.jsonReader.child("Group").child("Group Name").getValue());
        String groupCurrency = String.valueOf(this.jsonReader.child("Group").child("Group Currency").getValue());
        String groupCreated = String.valueOf(this.jsonReader.child("Group").child("Group Created").getValue());
        this.groupStore.getGroupCount();
        // The new row keeps the old group's group id, not the snapshot's, so members and
        // transactions below attach to the same id; the returned row id keys the preferences next.
        long groupRowId = this.groupStore.insertGroup(new Group(0, this.group.getGroup_id(), groupName, groupCurrency));

        this.prefs.setString("Date " + groupRowId, groupCreated);
        this.prefs.setString("Code " + groupRowId, groupCode);

        // Keys are read as "Member 1" to "Member N" where N is the child count; e.g. 3 children
        // read Member 1, 2 and 3, so a gap in numbering looks up a missing child, whose "null" id
        // makes Integer.parseInt throw NumberFormatException.
        int memberCount = (int) this.jsonReader.child("Members").getChildrenCount();
        for (int memberIndex = 1; memberIndex <= memberCount; memberIndex++) {
            int memberId = Integer.parseInt(String.valueOf(this.jsonReader.child("Members").child("Member " + memberIndex).child("Member Id").getValue()));
            String memberName = String.valueOf(this.jsonReader.child("Members").child("Member " + memberIndex).child("Member Name").getValue());
            this.memberStore.addMember(new Member(0, memberId, this.group.getGroup_id(), memberName));
        }

        int transactionCount = (int) this.jsonReader.child("Transactions").getChildrenCount();
        for (int transactionIndex = 1; transactionIndex <= transactionCount; transactionIndex++) {
            String paidByMember = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Paidby Member").getValue());
            String paidForMember = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Paidfor Member").getValue());
            // Amount must be an integer string; a missing value gives "null" and a decimal such as
            // "12.5" makes parseInt throw NumberFormatException, stopping the import partway.
            int amount = Integer.parseInt(String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Amount").getValue()));
            String date = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Date").getValue());
            String category = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Category").getValue());
            String type = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Type").getValue());
            String remark = String.valueOf(this.jsonReader.child("Transactions").child("Transaction " + transactionIndex).child("Transaction Remark").getValue());

            // Fresh holders per transaction, both starting at 0, so each listener gets its own
            // pair.
            kotlin.jvm.internal.Ref.IntRef paidByHolder = new kotlin.jvm.internal.Ref.IntRef();
            kotlin.jvm.internal.Ref.IntRef paidForHolder = new kotlin.jvm.internal.Ref.IntRef();

            // The listener fires later on the database callback, so t returns before any
            // transaction is stored; it receives groupRowId and the loop index.
            this.database.child("Members").addListenerForSingleValueEvent(new ImportTransactionTask(paidByMember, paidByHolder, paidForMember, paidForHolder, transactionIndex, this.group, amount, date, category, type, remark, this.transactionStore, this.prefs, groupRowId));
        }

        return O3.l_2.a;
    }
}
