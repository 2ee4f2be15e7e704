/*
 * Callback that receives a transaction list and fills the transaction screen from it. An empty
 * list hides both recyclers and shows the empty view. Otherwise, rows whose type contains a comma
 * are reduced to one per key, merged with the rest, sorted with OrderComparator(8) and given to
 * the transaction adapter. Both member adapters take the list held in the shared member Ref.
 */
package app.export;

import androidx.recyclerview.widget.RecyclerView;

import app.group.ui.MemberAdapter;
import app.group.ui.TransactionMemberAdapter;

import kotlin.collections.CollectionsKt;

import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import functions.Callback1;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import lang.UnitValue;
import kotlin.Triple;

import app.sorting.OrderComparator;

import text.StringHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TransactionListHandler implements Callback1 {
    public final TransactionList $context;
    public final Ref.ObjectRef $memberHolder;
    public final MemberAdapter $mem_adapter;
    public final TransactionMemberAdapter $transactionAdapter;
    /**
     * Both adapters share one type, so swapping the constructor's first and last arguments still
     * compiles but fills the wrong lists.
     */
    public final TransactionMemberAdapter $transactionMemberadapter;

    public TransactionListHandler(TransactionMemberAdapter transactionAdapter, TransactionList transactionList, MemberAdapter memberAdapter, Ref.ObjectRef exportRequest, TransactionMemberAdapter transactionMemberAdapter) {
        this.$transactionAdapter = transactionAdapter;
        this.$context = transactionList;
        this.$mem_adapter = memberAdapter;
        this.$memberHolder = exportRequest;
        this.$transactionMemberadapter = transactionMemberAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Transaction> list = (List) obj;
        // A null argument throws here, before any view changes.
        Intrinsics.checkNotNull(list);
        boolean isEmpty = list.isEmpty();
        TransactionList transactionList = this.$context;
        if (isEmpty) {
            ((RecyclerView) transactionList.getBinding().transactionRecycler).setVisibility(8);
            ((RecyclerView) transactionList.getBinding().memberRecycler).setVisibility(8);
            transactionList.getBinding().emptyView.setVisibility(0);
        } else {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (Transaction transaction : list) {
                // A comma anywhere in transactionType sends the row to arrayList for
                // deduplication; all others go to arrayList2 untouched.
                if (StringHelpers.contains(transaction.getTransactionType(), ",")) {
                    arrayList.add(transaction);
                } else {
                    arrayList2.add(transaction);
                }
            }
            // Keep a single row for each multi-member transaction
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList) {
                Transaction transaction2 = (Transaction) obj2;
                // HashSet.add returns false for a key already present, so only the first row per
                // key is kept. The key is the amount, a joined payer + date + category string, and
                // the full type. Two rows of 300 with the same payer, date, category and comma
                // type collapse into one.
                if (hashSet.add(new Triple(transaction2.getTransactionAmount(), transaction2.getTransaction_payby_member() + " + " + transaction2.getTransactionDate() + " + " + transaction2.getTransactionCategory(), transaction2.getTransactionType()))) {
                    arrayList3.add(obj2);
                }
            }
            TransactionMemberAdapter transactionAdapter = this.$transactionAdapter;
            // Deduplicated rows come first in the combined list, but sortedWith is stable, so that
            // order only breaks ties under the comparator.
            transactionAdapter.items = CollectionsKt.sortedWith(CollectionsKt.plus(arrayList3, arrayList2), new OrderComparator(8));
            transactionAdapter.notifyDataSetChanged();
            MemberAdapter memberAdapter = this.$mem_adapter;
            ((RecyclerView) transactionList.getBinding().memberRecycler).setAdapter(memberAdapter);
            // The member list is read from the holder when the callback runs, not at construction,
            // and the same list object goes to both member adapters.
            List list2 = (List) this.$memberHolder.element;
            memberAdapter.members = list2;
            memberAdapter.purpose = "Update";
            memberAdapter.notifyDataSetChanged();
            List list3 = (List) this.$memberHolder.element;
            TransactionMemberAdapter transactionMemberAdapter = this.$transactionMemberadapter;
            transactionMemberAdapter.items = list3;
            transactionMemberAdapter.notifyDataSetChanged();
            ((RecyclerView) transactionList.getBinding().transactionRecycler).setVisibility(0);
            ((RecyclerView) transactionList.getBinding().memberRecycler).setVisibility(0);
            transactionList.getBinding().emptyView.setVisibility(8);
        }
        return UnitValue.INSTANCE;
    }
}
