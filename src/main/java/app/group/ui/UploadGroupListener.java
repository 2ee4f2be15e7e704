/*
 * Completion callback that, once the task it listens to succeeds, publishes a group to the
 * realtime database and opens the system share sheet with the group's join code. It writes a
 * five-field group map, then one map per member under "Member 1".."Member N" and one per
 * transaction under "Transaction 1".."Transaction N", the layout ImportGroupJob reads back. After
 * the writes it subscribes to the "uploads" topic and marks the group as uploaded in preferences
 * with its code. position picks which views are restored afterwards: every branch hides the
 * progress view, and only position 0 also resets the share button label.
 */
package app.group.ui;

import android.content.Context;
import android.content.Intent;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import databinding.GroupItemBinding;
import com.google.android.gms.tasks.OnCompleteListener;

public final class UploadGroupListener implements OnCompleteListener<Void> {
    /**
     * Selects the branch in onComplete; 0 also resets the share button, 1 and any other value only
     * hide the progress view.
     */
    public final int position;
    public final String groupCode;
    public final Group group;
    public final String createdDate;
    /**
     * Target of the single group map write; its key names must stay the ones ImportGroupJob reads
     * under Group.
     */
    public final DatabaseReference groupDocument;
    /**
     * Raw list expected to hold Member objects; each element is cast when written.
     */
    public final List members;
    public final DatabaseReference membersCollection;
    /**
     * Raw list expected to hold Transaction objects; its order sets the "Transaction N" numbering.
     */
    public final List transactions;
    public final DatabaseReference transactionsCollection;
    /**
     * Cast to g.j_2 to start the share chooser, so it must be an instance of that type or a
     * ClassCastException is thrown.
     */
    public final Context context;
    public final SharedPreferencesManager prefs;
    /**
     * View holder whose binding supplies the progress view and share button.
     */
    public final GroupViewHolder host;

    public UploadGroupListener(String groupCode, Group group, String createdDate, DatabaseReference groupDocument, List members, DatabaseReference membersCollection, List transactions, DatabaseReference transactionsCollection, Context context, SharedPreferencesManager prefs, GroupViewHolder host, int position) {
        this.position = position;
        this.groupCode = groupCode;
        this.group = group;
        this.createdDate = createdDate;
        this.groupDocument = groupDocument;
        this.members = members;
        this.membersCollection = membersCollection;
        this.transactions = transactions;
        this.transactionsCollection = transactionsCollection;
        this.context = context;
        this.prefs = prefs;
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        // The three branches publish identically; they differ only in which views they restore
        // afterwards.
        switch (this.position) {
            case 0:
                {
                    GroupItemBinding binding = this.host.binding;
                    // On failure nothing is written or shared; only the views below are restored.
                    if (task.isSuccessful()) {
                        kotlin.Pair[] groupEntries = new kotlin.Pair[5];
                        // Entry keys must match the strings ImportGroupJob reads, including spaces
                        // and capitals, or imports get "null" values.
                        groupEntries[0] = new kotlin.Pair("Group Code", this.groupCode);
                        groupEntries[1] = new kotlin.Pair("Group ID", this.group.getGroupID());
                        groupEntries[2] = new kotlin.Pair("Group Name", this.group.getGroupName());
                        groupEntries[3] = new kotlin.Pair("Group Currency", this.group.getGroupCurrency());
                        groupEntries[4] = new kotlin.Pair("Group Created", this.createdDate);
                        // Five pairs become one map written in a single setValue; the call is not
                        // awaited, so the share sheet may open before the write is confirmed.
                        Map groupMap = P3.v_2.n0(groupEntries);
                        this.groupDocument.setValue(groupMap);
                        Iterator memberIterator = this.members.iterator();
                        int transactionIndex = 0;
                        // Counters start at 0 and are incremented before use, giving 1-based keys;
                        // e.g. three members become Member 1, Member 2 and Member 3.
                        int memberIndex = 0;
                        while (memberIterator.hasNext()) {
                            memberIndex++;
                            kotlin.Pair[] memberEntries = new kotlin.Pair[2];
                            // The cast fails with ClassCastException if the list holds anything
                            // but Member.
                            Member member = (Member) memberIterator.next();
                            memberEntries[0] = new kotlin.Pair("Member Id", member.getMember_id());
                            memberEntries[1] = new kotlin.Pair("Member Name", member.getMemberName());
                            Map memberMap = P3.v_2.n0(memberEntries);
                            // Each member is written to its own child; keys follow list order, not
                            // member id.
                            this.membersCollection.child("Member " + memberIndex).setValue(memberMap);
                        }
                        Iterator transactionIterator = this.transactions.iterator();
                        while (transactionIterator.hasNext()) {
                            transactionIndex++;
                            kotlin.Pair[] transactionEntries = new kotlin.Pair[7];
                            // Amount is written as returned by getTransactionAmount(); the import
                            // side parses it with Integer.parseInt, so it must serialise as a
                            // whole number.
                            Transaction transaction = (Transaction) transactionIterator.next();
                            transactionEntries[0] = new kotlin.Pair("Transaction Paidby Member", transaction.getTransaction_payby_member());
                            transactionEntries[1] = new kotlin.Pair("Transaction Paidfor Member", transaction.getTransaction_payfor_member());
                            transactionEntries[2] = new kotlin.Pair("Transaction Amount", transaction.getTransactionAmount());
                            transactionEntries[3] = new kotlin.Pair("Transaction Date", transaction.getTransactionDate());
                            transactionEntries[4] = new kotlin.Pair("Transaction Category", transaction.getTransactionCategory());
                            transactionEntries[5] = new kotlin.Pair("Transaction Type", transaction.getTransactionType());
                            transactionEntries[6] = new kotlin.Pair("Transaction Remark", transaction.getTransactionRemark());
                            Map transactionMap = P3.v_2.n0(transactionEntries);
                            // Transaction keys restart at 1 independently of the member counter;
                            // with two transactions the children are Transaction 1 and Transaction
                            // 2.
                            this.transactionsCollection.child("Transaction " + transactionIndex).setValue(transactionMap);
                        }
                        // Share text quotes the group name and carries the join code.
                        String text = g0.a_2.n("Join the '", this.group.getGroupName(), "' group on GroupShare app via Code : ", this.groupCode,
                                "\n\nDownload GroupShare on the Play Store:\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID");
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", text);
                        shareIntent.setType("text/plain");
                        ((g.j_2) this.context).startActivity(Intent.createChooser(shareIntent, null));
                        FirebaseMessaging.getInstance().subscribeToTopic("uploads");
                        // Both keys are suffixed with getGroupID(): e.g. group id 7 gives
                        // "Import_Export 7" set to "Uploaded" and "Code 7" set to the join code.
                        this.prefs.setString("Import_Export " + this.group.getGroupID(), "Uploaded");
                        this.prefs.setString("Code " + this.group.getGroupID(), this.groupCode);
                    }
                    // 8 is View.GONE; it runs after success or failure, so the spinner is hidden
                    // on both outcomes.
                    binding.progress.setVisibility(8);
                    // Only position 0 restores this label; the other branches leave the button
                    // text as it is.
                    binding.shareButton.setText("Watch Ad\nto Share");
                    return;
                }
            // Same publish steps as position 0; afterwards only the progress view is hidden.
            case 1:
                // The success check gates all writes; the task result itself is never read.
                if (task.isSuccessful()) {
                    kotlin.Pair[] groupEntries = new kotlin.Pair[5];
                    groupEntries[0] = new kotlin.Pair("Group Code", this.groupCode);
                    groupEntries[1] = new kotlin.Pair("Group ID", this.group.getGroupID());
                    groupEntries[2] = new kotlin.Pair("Group Name", this.group.getGroupName());
                    groupEntries[3] = new kotlin.Pair("Group Currency", this.group.getGroupCurrency());
                    groupEntries[4] = new kotlin.Pair("Group Created", this.createdDate);
                    Map groupMap = P3.v_2.n0(groupEntries);
                    // Write issued without waiting, as in position 0; failures of these writes are
                    // not reported here.
                    this.groupDocument.setValue(groupMap);
                    Iterator memberIterator = this.members.iterator();
                    int transactionIndex = 0;
                    int memberIndex = 0;
                    while (memberIterator.hasNext()) {
                        memberIndex++;
                        kotlin.Pair[] memberEntries = new kotlin.Pair[2];
                        Member member = (Member) memberIterator.next();
                        memberEntries[0] = new kotlin.Pair("Member Id", member.getMember_id());
                        memberEntries[1] = new kotlin.Pair("Member Name", member.getMemberName());
                        Map memberMap = P3.v_2.n0(memberEntries);
                        // Member N keys are 1-based and in list order, matching what
                        // ImportGroupJob loops over.
                        this.membersCollection.child("Member " + memberIndex).setValue(memberMap);
                    }
                    Iterator transactionIterator = this.transactions.iterator();
                    while (transactionIterator.hasNext()) {
                        transactionIndex++;
                        kotlin.Pair[] transactionEntries = new kotlin.Pair[7];
                        Transaction transaction = (Transaction) transactionIterator.next();
                        transactionEntries[0] = new kotlin.Pair("Transaction Paidby Member", transaction.getTransaction_payby_member());
                        transactionEntries[1] = new kotlin.Pair("Transaction Paidfor Member", transaction.getTransaction_payfor_member());
                        transactionEntries[2] = new kotlin.Pair("Transaction Amount", transaction.getTransactionAmount());
                        transactionEntries[3] = new kotlin.Pair("Transaction Date", transaction.getTransactionDate());
                        transactionEntries[4] = new kotlin.Pair("Transaction Category", transaction.getTransactionCategory());
                        transactionEntries[5] = new kotlin.Pair("Transaction Type", transaction.getTransactionType());
                        transactionEntries[6] = new kotlin.Pair("Transaction Remark", transaction.getTransactionRemark());
                        Map transactionMap = P3.v_2.n0(transactionEntries);
                        // An empty transaction list writes nothing here, and ImportGroupJob then
                        // reads a count of 0.
                        this.transactionsCollection.child("Transaction " + transactionIndex).setValue(transactionMap);
                    }
                    String text = g0.a_2.n("Join the '", this.group.getGroupName(), "' group on GroupShare app via Code : ", this.groupCode,
                            "\n\nDownload GroupShare on the Play Store:\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", text);
                    shareIntent.setType("text/plain");
                    ((g.j_2) this.context).startActivity(Intent.createChooser(shareIntent, null));
                    FirebaseMessaging.getInstance().subscribeToTopic("uploads");
                    // Recorded only on success, so a failed task leaves any earlier Import_Export
                    // value unchanged.
                    this.prefs.setString("Import_Export " + this.group.getGroupID(), "Uploaded");
                    this.prefs.setString("Code " + this.group.getGroupID(), this.groupCode);
                }
                // Hidden on both outcomes; the share button label is untouched in this branch.
                this.host.binding.progress.setVisibility(8);
                return;
            // Any position other than 0 or 1 lands here and behaves exactly like position 1.
            default:
                if (task.isSuccessful()) {
                    kotlin.Pair[] groupEntries = new kotlin.Pair[5];
                    groupEntries[0] = new kotlin.Pair("Group Code", this.groupCode);
                    groupEntries[1] = new kotlin.Pair("Group ID", this.group.getGroupID());
                    groupEntries[2] = new kotlin.Pair("Group Name", this.group.getGroupName());
                    groupEntries[3] = new kotlin.Pair("Group Currency", this.group.getGroupCurrency());
                    groupEntries[4] = new kotlin.Pair("Group Created", this.createdDate);
                    Map groupMap = P3.v_2.n0(groupEntries);
                    // Group map first, then members and transactions; writes are issued in this
                    // order but not awaited.
                    this.groupDocument.setValue(groupMap);
                    Iterator memberIterator = this.members.iterator();
                    int transactionIndex = 0;
                    int memberIndex = 0;
                    while (memberIterator.hasNext()) {
                        memberIndex++;
                        kotlin.Pair[] memberEntries = new kotlin.Pair[2];
                        Member member = (Member) memberIterator.next();
                        memberEntries[0] = new kotlin.Pair("Member Id", member.getMember_id());
                        memberEntries[1] = new kotlin.Pair("Member Name", member.getMemberName());
                        Map memberMap = P3.v_2.n0(memberEntries);
                        // Same 1-based member numbering as the other branches, so imports read it
                        // the same way.
                        this.membersCollection.child("Member " + memberIndex).setValue(memberMap);
                    }
                    Iterator transactionIterator = this.transactions.iterator();
                    while (transactionIterator.hasNext()) {
                        transactionIndex++;
                        kotlin.Pair[] transactionEntries = new kotlin.Pair[7];
                        Transaction transaction = (Transaction) transactionIterator.next();
                        transactionEntries[0] = new kotlin.Pair("Transaction Paidby Member", transaction.getTransaction_payby_member());
                        transactionEntries[1] = new kotlin.Pair("Transaction Paidfor Member", transaction.getTransaction_payfor_member());
                        transactionEntries[2] = new kotlin.Pair("Transaction Amount", transaction.getTransactionAmount());
                        transactionEntries[3] = new kotlin.Pair("Transaction Date", transaction.getTransactionDate());
                        transactionEntries[4] = new kotlin.Pair("Transaction Category", transaction.getTransactionCategory());
                        transactionEntries[5] = new kotlin.Pair("Transaction Type", transaction.getTransactionType());
                        transactionEntries[6] = new kotlin.Pair("Transaction Remark", transaction.getTransactionRemark());
                        Map transactionMap = P3.v_2.n0(transactionEntries);
                        // Transaction children mirror the seven fields ImportGroupJob reads, with
                        // identical key spellings.
                        this.transactionsCollection.child("Transaction " + transactionIndex).setValue(transactionMap);
                    }
                    String text = g0.a_2.n("Join the '", this.group.getGroupName(), "' group on GroupShare app via Code : ", this.groupCode,
                            "\n\nDownload GroupShare on the Play Store:\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT", text);
                    shareIntent.setType("text/plain");
                    ((g.j_2) this.context).startActivity(Intent.createChooser(shareIntent, null));
                    // Topic subscription is requested on every successful upload, without waiting
                    // for its result.
                    FirebaseMessaging.getInstance().subscribeToTopic("uploads");
                    this.prefs.setString("Import_Export " + this.group.getGroupID(), "Uploaded");
                    this.prefs.setString("Code " + this.group.getGroupID(), this.groupCode);
                }
                // Hides the progress view after success or failure.
                this.host.binding.progress.setVisibility(8);
                return;
        }
    }
}
