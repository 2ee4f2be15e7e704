/*
 * Runs once per single read of a members node. It walks every member child and copies the Member
 * Id of any member whose Member Name equals the payer or payee name into the matching IntRef, then
 * finishes by mode. In mode 0, built by CreateGroupTask, it hands the resolved refs to a new
 * ImportTransactionsAction passed to o4.w_2.j. In mode 1 it builds a Transaction itself, inserts
 * it through the transaction view model and marks the import as done in preferences. The mode is
 * fixed by which constructor ran.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.Iterator;

import app.transactions.TransactionViewModel;
import com.google.firebase.database.ValueEventListener;

/**
 * Value listener that looks up the payer and payee member ids of an imported transaction by name.
 */
public final class ImportTransactionTask implements ValueEventListener {

    // Transaction data; context and prefs are only used in mode 0
    public final String paidByName;
    /**
     * Written by the listener; if no member name matches, the element keeps what it held before, 0
     * for a new IntRef. The same holds for paidForId.
     */
    public final kotlin.jvm.internal.Ref.IntRef paidById;
    public final String paidForName;
    public final kotlin.jvm.internal.Ref.IntRef paidForId;
    /**
     * CreateGroupTask passes the transaction's number here; mode 1 stores it as the Transaction's
     * second field.
     */
    public final int groupRefId;
    public final kotlin.jvm.internal.Ref.IntRef memberRef;
    public final int amount;
    public final String date;
    public final String category;
    public final String type;
    public final String remark;
    public final GroupList context;
    /**
     * In mode 1 it becomes the preference key suffix, e.g. 42 gives "Import_Export 42";
     * CreateGroupTask fills it with the inserted group's row id.
     */
    public final long importTimestamp;
    public final v2.f_2 prefs;

    // 0 launches ImportTransactionsAction, 1 stores the transaction directly
    public final int stage;

    // Only used in mode 1
    public final TransactionViewModel viewModel;
    public final SharedPreferencesManager prefsImport;
    public final Group groupRef;

    // Mode 0 constructor
    public ImportTransactionTask(String paidByName, kotlin.jvm.internal.Ref.IntRef paidById, String paidForName, kotlin.jvm.internal.Ref.IntRef paidForId,
                                 int groupRefId, kotlin.jvm.internal.Ref.IntRef memberRef, int amount, String date, String category, String type, String remark,
                                 GroupList context, long importTimestamp, v2.f_2 prefs) {
        this.stage = 0;
        this.paidByName = paidByName;
        this.paidById = paidById;
        this.paidForName = paidForName;
        this.paidForId = paidForId;
        this.groupRefId = groupRefId;
        this.memberRef = memberRef;
        this.amount = amount;
        this.date = date;
        this.category = category;
        this.type = type;
        this.remark = remark;
        this.context = context;
        this.importTimestamp = importTimestamp;
        this.prefs = prefs;
        // Not used in this mode
        this.viewModel = null;
        this.prefsImport = null;
        this.groupRef = null;
    }

    // Mode 1 constructor
    public ImportTransactionTask(String paidByName, kotlin.jvm.internal.Ref.IntRef paidById, String paidForName, kotlin.jvm.internal.Ref.IntRef paidForId,
                                 int groupRefId, Group groupRef, int amount, String date, String category, String type, String remark,
                                 TransactionViewModel viewModel, SharedPreferencesManager prefsImport, long importTimestamp) {
        this.stage = 1;
        this.paidByName = paidByName;
        this.paidById = paidById;
        this.paidForName = paidForName;
        this.paidForId = paidForId;
        this.groupRefId = groupRefId;
        this.groupRef = groupRef;
        this.amount = amount;
        this.date = date;
        this.category = category;
        this.type = type;
        this.remark = remark;
        this.viewModel = viewModel;
        this.prefsImport = prefsImport;
        this.importTimestamp = importTimestamp;
        // Not used in this mode
        this.context = null;
        this.prefs = null;
        this.memberRef = null;
    }

    // Mode 0: resolves the member ids, then launches the import action
    private void onDataChangeImportGroup(DataSnapshot groupSnapshot) {
        // In CreateGroupTask's use this is the snapshot of transactionsRef.child("Members"); an
        // empty node leaves both refs unchanged and still goes on to launch the action.
        Iterator iterator = groupSnapshot.getChildren().iterator();

        // The loop does not stop at a match, so if two members share a name the later child's id
        // wins; a member whose name equals both names sets both refs.
        while (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            DatabaseReference memberEntryRef = groupSnapshot.getRef().child(child.getKey());
            DataSnapshot nodeData = child;
            DatabaseReference nameRef = memberEntryRef.child("Member Name");
            String memberName = String.valueOf(nodeData.child("Member Name").getValue());
            if (memberName.equals(this.paidByName)) {
                DatabaseReference idRef = memberEntryRef.child("Member Id");
                // A Member Id that is missing or not an integer makes Integer.parseInt throw
                // inside the callback.
                this.paidById.element = Integer.parseInt(String.valueOf(nodeData.child("Member Id").getValue()));
            }

            if (memberName.equals(this.paidForName)) {
                DatabaseReference idRef = memberEntryRef.child("Member Id");
                this.paidForId.element = Integer.parseInt(String.valueOf(nodeData.child("Member Id").getValue()));
            }
        }

        // Runs only after the loop, so the refs handed to the action already hold the resolved
        // ids.
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null,
                new ImportTransactionsAction(this.groupRefId, this.memberRef, this.paidById, this.paidForId,
                        this.amount, this.paidByName, this.paidForName, this.date, this.category, this.type, this.remark,
                        this.context, this.importTimestamp, this.prefs, null), 3);
    }

    // Mode 1: resolves the member ids, then stores the transaction
    private void onDataChangeCreateGroup(DataSnapshot groupSnapshot) {
        Iterator iterator = groupSnapshot.getChildren().iterator();

        while (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            DatabaseReference memberEntryRef = groupSnapshot.getRef().child(child.getKey());
            DataSnapshot nodeData = child;
            DatabaseReference nameRef = memberEntryRef.child("Member Name");
            String memberName = String.valueOf(nodeData.child("Member Name").getValue());
            if (memberName.equals(this.paidByName)) {
                DatabaseReference idRef = memberEntryRef.child("Member Id");
                this.paidById.element = Integer.parseInt(String.valueOf(nodeData.child("Member Id").getValue()));
            }

            if (memberName.equals(this.paidForName)) {
                DatabaseReference idRef = memberEntryRef.child("Member Id");
                this.paidForId.element = Integer.parseInt(String.valueOf(nodeData.child("Member Id").getValue()));
            }
        }

        // Built after the loop from the resolved ids; the group id comes from
        // groupRef.getGroup_id(), while groupRefId fills the second field.
        Transaction transaction = new Transaction(0, this.groupRefId, this.groupRef.getGroup_id(),
                this.paidById.element, this.paidForId.element, this.amount, this.paidByName, this.paidForName,
                this.date, this.category, this.type, this.remark);
        this.viewModel.insertTransaction(transaction);
        // Set only after insertTransaction returns, so a parse failure in the loop above leaves
        // the flag unset.
        this.prefsImport.setString("Import_Export " + this.importTimestamp, "Imported");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // stage is final and set to 0 or 1 by the two constructors, so the default branch is never
        // taken.
        switch (stage) {
            case 0: {
                onDataChangeImportGroup(dataSnapshot);
                break;
            } case 1: {
                onDataChangeCreateGroup(dataSnapshot);
                break;
            } default: {
                break;
            }
        }

    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Nothing to do when the read is cancelled
    }
}
