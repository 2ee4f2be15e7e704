/*
 * Imports one group from a database snapshot in a fixed order. t picks the next group number,
 * inserts the group through the group view model, and saves its date and code in the group
 * preferences keyed by the returned row id. It then adds each listed member and registers one
 * single-read listener per transaction. The group number goes into the shared groupId ref first,
 * so the members and every ImportTransactionTask, which receive the same ref, see it. Transactions
 * are not stored here; each listener carries the import on once its read completes.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import app.groupdb.GroupViewModel;

import app.members.MemberViewModel;

/**
 * Coroutine lambda that stores an imported group with its members and then imports its transactions.
 */
public final class CreateGroupTask extends V3.f_2 implements d4.p_2 {

    /**
     * Shared with the caller and with every ImportTransactionTask started here; t overwrites its
     * element with the new group number.
     */
    public final kotlin.jvm.internal.Ref.IntRef groupId;
    public final GroupList groupList;
    public final String groupName;
    public final String groupDetail;
    public final String groupDate;
    public final String groupCode;
    public final DataSnapshot groupData;
    public final DatabaseReference transactionsRef;
    /**
     * Not read here, only handed on to each ImportTransactionTask.
     */
    public final v2.f_2 membersRef;

    public CreateGroupTask(kotlin.jvm.internal.Ref.IntRef groupId, GroupList groupList,
                           String groupName, String groupDetail, String groupDate, String groupCode, DataSnapshot groupData,
                           DatabaseReference transactionsRef, v2.f_2 membersRef, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.groupId = groupId;
        this.groupList = groupList;
        this.groupName = groupName;
        this.groupDetail = groupDetail;
        this.groupDate = groupDate;
        this.groupCode = groupCode;
        this.groupData = groupData;
        this.transactionsRef = transactionsRef;
        this.membersRef = membersRef;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CreateGroupTask(this.groupId, this.groupList, this.groupName, this.groupDetail, this.groupDate, this.groupCode,
                this.groupData, this.transactionsRef, this.membersRef, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CreateGroupTask) a((kotlin.coroutines.Continuation) obj2, (o4.v_2) obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        GroupViewModel groupViewModel = this.groupList.groupViewModel;
        // The new group number is one more than the current count, e.g. three stored groups give
        // number 4; the row id used for the preference keys comes separately from insertGroup.
        int groupCount = groupViewModel.getGroupCount() + 1;
        this.groupId.element = groupCount;
        Group group = new Group(0, groupCount, this.groupName, this.groupDetail);
        GroupViewModel groupViewModel2 = this.groupList.groupViewModel;
        long insertGroup = groupViewModel2.insertGroup(group);
        SharedPreferencesManager sharedPreferencesManager = this.groupList.groupPrefs;
        // Keys use the row id returned by the insert, e.g. row 7 gives "Date 7" and "Code 7".
        sharedPreferencesManager.setString("Date " + insertGroup, this.groupDate);
        SharedPreferencesManager sharedPreferencesManager2 = this.groupList.groupPrefs;
        sharedPreferencesManager2.setString("Code " + insertGroup, this.groupCode);
        DataSnapshot dataChildren = this.groupData.child("Members");
        int childCount = (int) dataChildren.getChildrenCount();
        // Members must be keyed "Member 1" to "Member N" where N is the child count; for N = 3 the
        // loop reads 1, 2 and 3 and stops when i equals N. A gap leaves getValue null,
        // String.valueOf turns it into "null", and Integer.parseInt throws NumberFormatException.
        // A count of 0 skips the loop.
        if (1 <= childCount) {
            int i = 1;
            while (true) {
                String valueOf = String.valueOf(this.groupData.child("Members").child("Member " + i).child("Member Id").getValue());
                String valueOf2 = String.valueOf(this.groupData.child("Members").child("Member " + i).child("Member Name").getValue());
                // Each member is tied to the group number held in groupId, not to the inserted row
                // id.
                Member member = new Member(0, Integer.parseInt(valueOf), this.groupId.element, valueOf2);
                MemberViewModel memberViewModel = this.groupList.memberViewModel;
                memberViewModel.addMember(member);
                if (i == childCount) {
                    break;
                }
                i++;
            }
        }
        DataSnapshot dataChildren2 = this.groupData.child("Transactions");
        int childCount2 = (int) dataChildren2.getChildrenCount();
        if (1 <= childCount2) {
            int i2 = 1;
            while (true) {
                String paidByName = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Paidby Member").getValue());
                String paidForName = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Paidfor Member").getValue());
                // The amount must be a whole-number string; a value such as "12.5" makes
                // Integer.parseInt throw.
                int parseInt = Integer.parseInt(String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Amount").getValue()));
                String transactionDate = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Date").getValue());
                String transactionCategory = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Category").getValue());
                String transactionType = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Type").getValue());
                String remark = String.valueOf(this.groupData.child("Transactions").child("Transaction " + i2).child("Transaction Remark").getValue());
                // Fresh refs for each transaction, since each listener fills in its own payer and
                // payee ids later, after this loop has moved on.
                kotlin.jvm.internal.Ref.IntRef paidById = new kotlin.jvm.internal.Ref.IntRef();
                kotlin.jvm.internal.Ref.IntRef paidForId = new kotlin.jvm.internal.Ref.IntRef();

                // The transaction's number i2 goes into the listener's groupRefId slot, the shared
                // groupId ref into memberRef, and the inserted row id into importTimestamp.
                this.transactionsRef.child("Members").addListenerForSingleValueEvent(new ImportTransactionTask(paidByName, paidById, paidForName, paidForId, i2,
                        this.groupId, parseInt, transactionDate, transactionCategory, transactionType, remark, this.groupList,
                        insertGroup, this.membersRef));

                if (i2 == childCount2) {
                    break;
                }
                i2++;
            }
        }
        return O3.l_2.a;
    }
}
