package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewbinding.TransactionListBinding;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Issue7JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Group 1 "Trip" (€) of Ann, Bob, Cid; with transactions: Ann paid 30 for all three, Bob 20 for Ann. */
    void tripGroup(boolean withTransactions) throws Exception {
        GroupViewModel groups = new GroupViewModel(app);
        MemberViewModel members = new MemberViewModel(app);
        TransactionViewModel transactions = new TransactionViewModel(app);
        io(() -> groups.insertGroup(new Group(0, 1, "Trip", "Euro : €")));
        String[] names = {"Ann", "Bob", "Cid"};
        for (int i = 0; i < 3; i++) {
            Member member = new Member(0, i + 1, 1, names[i]);
            io(() -> { members.addMember(member); return null; });
        }
        if (withTransactions) {
            for (int i = 0; i < 3; i++) {
                Transaction row = new Transaction(0, 1, 1, 1, i + 1, 10, "Ann", names[i], "2024-05-01", "Food", "Ann, Bob, Cid", "NA");
                io(() -> transactions.insert(row));
            }
            io(() -> transactions.insert(new Transaction(0, 2, 1, 2, 1, 20, "Bob", "Ann", "2024-05-02", "Travel", "Ann", "Taxi")));
        }
    }

    static TransactionList open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionList.class);
        intent.putExtra("group_id", 1);
        intent.putExtra("group_currency", "€");
        return Robolectric.buildActivity(TransactionList.class, intent).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTheGroupsTransactionsAndBalances() throws Exception {
        tripGroup(true);
        TransactionList screen = open();
        TransactionListBinding binding = screen.getBinding();
        RecyclerView rows = binding.transactionRecycler;
        RecyclerView cards = binding.memberRecycler;
        await(() -> rows.getAdapter().getItemCount() == 2 && cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3
                && rows.getChildCount() == 2 && cards.getChildCount() == 3);
        assertEquals("€", binding.currencyText.getText().toString());
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        assertEquals("50", binding.totalText.getText().toString());
        assertEquals("Ann", text(rows.getChildAt(0), R.id.transactionRowPayBy));
        assertEquals("30", text(rows.getChildAt(0), R.id.transactionRowAmount));
        assertEquals("Bob", text(rows.getChildAt(1), R.id.transactionRowPayBy));
        assertEquals("Receive", status(cards, "Bob"));
        assertEquals("Pay", status(cards, "Cid"));
    }

    static String status(RecyclerView cards, String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (text(cards.getChildAt(i), R.id.memberName).equals(name)) return text(cards.getChildAt(i), R.id.memberNetText);
        }
        return null;
    }
}
