/*
 * Fills the count buttons of a group row from a list delivered to s. The constructor used fixes
 * which list is expected: holder first sets type 0 for transactions, adapter first sets type 1 for
 * members. Transactions for which m4.m_2.t0 with "," is true are deduplicated by a composite key,
 * and the rest are counted as they are. Members are counted as given.
 */
package app.group.ui;

import android.view.View;
import android.widget.Button;

import com.cyvanex.groupshare.adapters.Group_Adapter;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import databinding.GroupItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListCountCallback implements d4.l_2 {
    // 0 counts transactions, 1 counts members
    public final int callbackType;
    // Holder for group UI components
    public final GroupViewHolder holder;
    public final Group_Adapter adapter;

    /**
     * Argument order alone decides the type, so swapping the two arguments switches between
     * counting transactions and counting members.
     */
    public ListCountCallback(GroupViewHolder groupFragment, Group_Adapter group_adapter) {
        this.callbackType = 0;
        this.holder = groupFragment;
        this.adapter = group_adapter;
    }

    public ListCountCallback(Group_Adapter group_adapter, GroupViewHolder groupFragment) {
        this.callbackType = 1;
        this.adapter = group_adapter;
        this.holder = groupFragment;
    }

    @Override
    public final Object s(Object obj) {
        // Any type other than 0 takes the member branch.
        switch (this.callbackType) {
            case 0:
                {
                    GroupItemBinding groupItemBinding;
                    // Binding for group UI elements
                    groupItemBinding = this.holder.binding;
                    // The list must not be null, or isEmpty throws NullPointerException.
                    List transactions = (List) obj;

                    // An empty list hides the section, but the count below is still passed as 0.
                    if (!transactions.isEmpty()) {
                        groupItemBinding.transactionsSection.setVisibility(View.VISIBLE);
                    } else {
                        groupItemBinding.transactionsSection.setVisibility(View.GONE);
                    }

                    // Split transactions by whether their type contains a comma
                    ArrayList filteredList = new ArrayList();
                    ArrayList filteredList2 = new ArrayList();
                    for (Object element : transactions) {
                        final Transaction transaction = (Transaction) element;
                        if (m4.m_2.t0(transaction.getTransactionType(), ",")) {
                            filteredList.add(element);
                        } else {
                            filteredList2.add(element);
                        }
                    }

                    // Keep one of each comma-typed transaction with the same amount, payer, date, category and type
                    HashSet uniqueMirroredTransactions = new HashSet();
                    ArrayList uniqueFilteredList = new ArrayList();
                    for (Object element : filteredList) {
                        final Transaction transaction2 = (Transaction) element;
                        // HashSet.add returns false for a key already seen, so only the first
                        // transaction with a given key is kept, in its original order. Example:
                        // two entries of amount 50 with the same payer, date, category and type
                        // give one key and count once. A third entry with amount 60 counts
                        // separately.
                        if (uniqueMirroredTransactions.add(new kotlin.Triple(
                                transaction2.getTransactionAmount(),
                                transaction2.getTransaction_payby_member() + " + " + transaction2.getTransactionDate() +
                                " + " + transaction2.getTransactionCategory(),
                                transaction2.getTransactionType()))) {
                            uniqueFilteredList.add(element);
                        }
                    }

                    // Animate the transactions count on the button
                    ArrayList uniqueLinkedTransactions = (ArrayList) CollectionsKt.plus(uniqueFilteredList, filteredList2);
                    // The count is the kept entries of the first group plus all entries of the
                    // second, which are never deduplicated. For example, 3 kept plus 2 others
                    // passes 5 with the prefix "Transactions: ".
                    this.adapter.animateTextViewValue(groupItemBinding.addTransactionButton, "Transactions: ",
                        uniqueLinkedTransactions.size());
                    return O3.l_2.a;
                }
            default:
                {
                    List members = (List) obj;
                    GroupViewHolder groupFragment = this.holder;
                    // A non-empty list passes "Members: " and its size to the adapter. An empty
                    // one sets "Members: 0" directly without going through the adapter.
                    if (!members.isEmpty()) {
                        Button button = groupFragment.binding.rowGroupAddMember;
                        this.adapter.animateTextViewValue(button, "Members: ", members.size());
                    } else {
                        groupFragment.binding.rowGroupAddMember.setText("Members: 0");
                    }
                    return O3.l_2.a;
                }
        }
    }
}
