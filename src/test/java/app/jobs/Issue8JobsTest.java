package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.ExpenseAnalysis;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Issue8JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView recycler = screen.findViewById(id);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 8000);
        return recycler;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void analysisShowsEachCategorysTotalAndItsRowsOnTap() throws Exception {
        TransactionViewModel transactions = new TransactionViewModel(app);
        transactions.insertTransaction(new Transaction(0, 1, 81, 1, 2, 44, "Ann", "Ben", "2024-05-01", "Food", "Ben", "NA"));
        transactions.insertTransaction(new Transaction(0, 2, 81, 2, 1, 30, "Ben", "Ann", "2024-05-02", "Travel", "Ann, Ben", "NA"));
        transactions.insertTransaction(new Transaction(0, 2, 81, 2, 2, 30, "Ben", "Ben", "2024-05-02", "Travel", "Ann, Ben", "NA"));
        Intent intent = new Intent(app, ExpenseAnalysis.class).putExtra("group_id", 81).putExtra("group_currency", "€");
        ExpenseAnalysis screen = Robolectric.buildActivity(ExpenseAnalysis.class, intent).setup().get();
        await(() -> laidOut(screen, R.id.expenseRecycler).getChildCount() == 9 && text(laidOut(screen, R.id.expenseRecycler).getChildAt(0), R.id.amount_text).equals("60"));
        RecyclerView cards = laidOut(screen, R.id.expenseRecycler);
        String[] names = {"Travel", "Hotel", "Food", "Shopping", "Adventure", "Medical", "Groceries", "Utilities", "Misc"};
        String[] totals = {"60", "0", "40", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < 9; i++) {
            assertEquals(names[i], text(cards.getChildAt(i), R.id.title_text));
            assertEquals(totals[i], text(cards.getChildAt(i), R.id.amount_text));
            assertEquals("€", text(cards.getChildAt(i), R.id.currency_text));
        }
        cards.getChildAt(2).findViewById(R.id.card).performClick();
        View rows = laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.rows);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(1, ((android.view.ViewGroup) rows).getChildCount());
        laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.card).performClick();
        assertEquals(View.GONE, laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.rows).getVisibility());
    }
}
