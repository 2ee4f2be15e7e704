package observers;

import java.util.List;

import app.group.ui.MemberAdapter;
import app.group.ui.MemberNameAdapter;
import app.group.ui.MemberViewHolder;
import app.group.ui.MixedListAdapter;
import app.group.ui.TransactionMemberAdapter;

import com.cyvanex.groupshare.activities.TransactionList;

import kotlin.Unit;
import functions.Invoke1;

/**
 * The observed-value handlers of the screens' lists, picked by kind: 1 puts a group's members
 * into ExportActivity's name adapter, 3 into MemberList's adapter, 4 into TransactionList's balance
 * adapter, 6 into the add-transaction sheet's member adapter; 5 shows the group's total (SUM, null
 * when there are no transactions) in TransactionList's header, rounded to 10; 7 shows a member's
 * total (SUM of what the member paid, null when none) in the member's row.
 */
public final class TransactionObserverLambda implements Invoke1 {
    public final int kind;
    public final Object target;

    public TransactionObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1: {
                MemberNameAdapter adapter = (MemberNameAdapter) target;
                adapter.mData = (List) value;
                adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                MixedListAdapter adapter = (MixedListAdapter) target;
                adapter.items = (List) value;
                adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                MemberAdapter adapter = (MemberAdapter) target;
                adapter.members = (List) value;
                adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                int total = value == null ? 0 : (Integer) value;
                ((TransactionList) target).getBinding().totalText.setText(String.valueOf((total + 5) / 10 * 10));
                break;
            }
            case 6: {
                TransactionMemberAdapter adapter = (TransactionMemberAdapter) target;
                adapter.items = (List) value;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                MemberViewHolder holder = (MemberViewHolder) target;
                holder.binding.nameText.setText(String.valueOf(value == null ? 0 : (Integer) value));
            }
        }
        return Unit.INSTANCE;
    }
}
