/*
 * Robolectric tests for the transactions, expense analysis and member dashboard screens. Each test
 * seeds rows for its own group id through the view models, starts a screen with intent extras, and
 * reads back the text the user would see. Screen data arrives after setup, so tests poll with
 * await, which idles the main looper between checks. RecyclerViews have no child views until they
 * are measured and laid out, so every read goes through laidOut first. card finds a member card by
 * its name, and texts flattens the visible text of a layout so it can be compared as one string.
 */
package app.jobs;

import app.FreshDatabases;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.ExpenseAnalysis;
import com.cyvanex.groupshare.activities.Member_Dashboard;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Issue8JobsTest {

    @org.junit.Before
    public void freshDatabases() {
        // Runs before each test, so every test starts from the state FreshDatabases.reset leaves
        // rather than from rows an earlier test inserted.
        FreshDatabases.reset();
    }
    /**
     * Application context for building intents and view models; RuntimeEnvironment supplies the
     * one Robolectric created for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times. Each round runs pending main-looper work and then sleeps 10 ms,
        // so the wait lasts about five seconds at most.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that never became true fails the test
        // here instead of letting it read views that have not loaded.
        assertTrue(condition.getAsBoolean());
    }

    /** The group's transactions screen, as the group row opens it. */
    private TransactionList transactionList(int groupId) {
        // The transactions screen reads the group from "group_id" and the currency symbol from
        // "group_currency"; the dashboard uses other keys, as backClosesEachScreen shows.
        Intent intent = new Intent(app, TransactionList.class).putExtra("group_id", groupId).putExtra("group_currency", "€");
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(TransactionList.class, intent).setup().get();
    }

    /** The member's balance card on the transactions screen. */
    private static View card(TransactionList list, String name) {
        // Returns null while no card shows the name, which lets await poll until the members have
        // loaded.
        RecyclerView cards = laidOut(list, R.id.transactionMemberRecycler);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (text(cards.getChildAt(i), R.id.memberName).equals(name)) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView recycler = screen.findViewById(id);
        // A fixed 1000 by 8000 size is tall enough for the nine category cards asserted below.
        // Calling this again after a tap lays the list out anew, so rebound children are the ones
        // read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 8000);
        return recycler;
    }

    /** The texts the user sees in a view, joined by "|". */
    private static String texts(View view) {
        // Views that are GONE or INVISIBLE add nothing, and neither do views that are neither
        // TextView nor ViewGroup; an invisible group also hides its whole subtree. Each visible
        // TextView adds "|" plus its text, and children follow depth-first, so a layout holding
        // "€" and "90" yields "|€|90".
        if (view.getVisibility() != View.VISIBLE || !(view instanceof TextView || view instanceof ViewGroup)) {
            return "";
        }
        StringBuilder joined = new StringBuilder(view instanceof TextView ? "|" + ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            joined.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return joined.toString();
    }

    private static String text(View row, int id) {
        // Throws when the id is missing under row or is not a TextView, so callers pass only ids
        // their row layout has.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Ann paid 44 for Ben's food; Ben paid 30 each for Ann's and his own travel. */
    private void foodAndTravel(int groupId) {
        TransactionViewModel transactions = new TransactionViewModel(app);
        // Each test uses its own group id (81 to 84), so these rows affect only the group that
        // test reads.
        transactions.insertTransaction(new Transaction(0, 1, groupId, 1, 2, 44, "Ann", "Ben", "2024-05-01", "Food", "Ben", "NA"));
        transactions.insertTransaction(new Transaction(0, 2, groupId, 2, 1, 30, "Ben", "Ann", "2024-05-02", "Travel", "Ann, Ben", "NA"));
        transactions.insertTransaction(new Transaction(0, 2, groupId, 2, 2, 30, "Ben", "Ben", "2024-05-02", "Travel", "Ann, Ben", "NA"));
    }

    @Test
    public void analysisCardOpensEachCategorysTotalAndItsRowsOnTap() throws Exception {
        foodAndTravel(81);
        TransactionList list = transactionList(81);
        // Robolectric records the started activity instead of showing it, so the test builds
        // ExpenseAnalysis itself from the captured intent.
        list.getBinding().addTransactionCard.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ExpenseAnalysis screen = Robolectric.buildActivity(ExpenseAnalysis.class, intent).setup().get();
        // Waits for the first total as well as the card count, so the loop below reads amounts
        // only once Travel shows 60.
        await(() -> laidOut(screen, R.id.expenseRecycler).getChildCount() == 9 && text(laidOut(screen, R.id.expenseRecycler).getChildAt(0), R.id.amount_text).equals("60"));
        RecyclerView cards = laidOut(screen, R.id.expenseRecycler);
        // Cards are expected in this fixed order, with a zero total for categories that have no
        // rows and the group's "€" on each card.
        String[] names = {"Travel", "Hotel", "Food", "Shopping", "Adventure", "Medical", "Groceries", "Utilities", "Misc"};
        String[] totals = {"60", "0", "40", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < 9; i++) {
            assertEquals(names[i], text(cards.getChildAt(i), R.id.title_text));
            assertEquals(totals[i], text(cards.getChildAt(i), R.id.amount_text));
            assertEquals("€", text(cards.getChildAt(i), R.id.currency_text));
        }
        // Index 2 is the Food card. Tapping it shows its single row, and a second tap hides the
        // rows again.
        cards.getChildAt(2).findViewById(R.id.card).performClick();
        // The list is laid out again and the child fetched anew after each tap, since the tap can
        // rebind the card view.
        View rows = laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.rows);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(1, ((android.view.ViewGroup) rows).getChildCount());
        laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.card).performClick();
        assertEquals(View.GONE, laidOut(screen, R.id.expenseRecycler).getChildAt(2).findViewById(R.id.rows).getVisibility());
    }

    /** The payers of a category card's rows, joined by "|". */
    private static String payers(View card) {
        ViewGroup rows = card.findViewById(R.id.rows);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            joined.append('|').append(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).getText());
        }
        return joined.toString();
    }

    @Test
    public void analysisCardsScrolledAwayAndBackShowTheirOwnRows() throws Exception {
        foodAndTravel(84);
        // Starts the analysis screen directly with the same extras the transactions screen passes.
        Intent intent = new Intent(app, ExpenseAnalysis.class).putExtra("group_id", 84).putExtra("group_currency", "€");
        ExpenseAnalysis screen = Robolectric.buildActivity(ExpenseAnalysis.class, intent).setup().get();
        RecyclerView cards = screen.findViewById(R.id.expenseRecycler);
        java.util.Map<String, String> payers = java.util.Map.of("Travel", "|Ben", "Food", "|Ann");
        // A short list: a few cards at a time, the others recycled as it scrolls down and back up.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // A height of 300 pixels holds only a few cards, and the await requires fewer than nine
        // children, so scrolling really recycles card views.
        cards.layout(0, 0, 1000, 300);
        await(() -> cards.getChildCount() > 0 && cards.getChildCount() < 9);
        // Scrolls 40 steps of 150 pixels down and then the same distance back up. After every
        // step, each visible card must show only its own category's payers, and categories with no
        // rows must show none, which exposes rows left over from a card's earlier binding.
        for (int dy : new int[]{150, -150}) {
            for (int step = 0; step < 40; step++) {
                cards.scrollBy(0, dy);
                for (int i = 0; i < cards.getChildCount(); i++) {
                    String category = text(cards.getChildAt(i), R.id.title_text);
                    assertEquals(category, payers.getOrDefault(category, ""), payers(cards.getChildAt(i)));
                }
            }
        }
        // 6000 pixels each way reaches the end of the list and then the top again, so Travel is
        // back in first place.
        assertEquals("Travel", text(cards.getChildAt(0), R.id.title_text));
    }

    @Test
    public void memberCardOpensTheDashboardWithTotalsDebtsAndTransactions() throws Exception {
        TransactionViewModel transactions = new TransactionViewModel(app);
        String[] payees = {"Ann", "Ben Roe", "Cy", "Dee"};
        MemberViewModel members = new MemberViewModel(app);
        for (int i = 0; i < 4; i++) {
            Member member = new Member(0, i + 1, 82, payees[i]);
            // get() blocks until each member insert has finished, so all four members exist before
            // the transactions and the screen load.
            Executors.newSingleThreadExecutor().submit(() -> members.addMember(member)).get();
        }
        for (int i = 0; i < 3; i++) {
            // Ann pays 30 for each of Ann, Ben Roe and Cy, dated 2024-05-01 to 2024-05-03 by the
            // loop index; Dee gets no transactions.
            transactions.insertTransaction(new Transaction(0, 1, 82, 1, i + 1, 30, "Ann", payees[i], "2024-05-0" + (i + 1), "Food", "Ann, Ben Roe, Cy", "NA"));
        }
        // Ben Roe pays 20 for Ann's hotel. The dashboard therefore expects Ann to receive 10 from
        // Ben (the 30 she paid for him less this 20) and 30 from Cy.
        transactions.insertTransaction(new Transaction(0, 2, 82, 2, 1, 20, "Ben Roe", "Ann", "2024-05-02", "Hotel", "Ann", "NA"));
        TransactionList list = transactionList(82);
        // Waits until Dee's card exists and Ann's card reads "Receive", so every member and
        // balance is on screen.
        await(() -> card(list, "Dee") != null && text(card(list, "Ann"), R.id.memberNetText).equals("Receive"));
        card(list, "Dee").performClick();
        await(() -> texts(list.getWindow().getDecorView()).contains("|No Transaction"));
        // Dee has no transactions, so tapping her card shows "No Transaction" and opens no
        // dashboard.
        assertNull(shadowOf(list).getNextStartedActivity());
        card(list, "Ann").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Ann's card passes her balance status to the dashboard, which the test then builds from
        // that same intent.
        assertEquals("Receive", intent.getStringExtra("status"));
        Member_Dashboard screen = Robolectric.buildActivity(Member_Dashboard.class, intent).setup().get();
        // Waits for three rows with the last row's name filled in. Ann's 01 May row paying for
        // herself is not among them.
        await(() -> laidOut(screen, R.id.dashboardRecycler).getChildCount() == 3 && !text(laidOut(screen, R.id.dashboardRecycler).getChildAt(2), R.id.transactionRowName).equals(""));
        assertEquals("Ann", text(screen.getWindow().getDecorView(), R.id.dashboardMemberName));
        assertEquals("|€|90", texts(screen.findViewById(R.id.dashboardAmountLayout)));
        assertEquals("|€|50", texts(screen.findViewById(R.id.dashboardListLayout)));
        assertEquals("|Receive|€|10 |from| Ben |Receive|€|30 |from| Cy ", texts(screen.findViewById(R.id.dashboardSummaryLayout)));
        RecyclerView rows = laidOut(screen, R.id.dashboardRecycler);
        assertEquals("|Ann|€|30|Paid for :|Ben Roe|02 May, 24", texts(rows.getChildAt(0)));
        // The amount Ben Roe paid for Ann appears as a negative amount labelled "Paid by :".
        assertEquals("|Ann|€|-20|Paid by :|Ben Roe|02 May, 24", texts(rows.getChildAt(1)));
        assertEquals("|Ann|€|30|Paid for :|Cy|03 May, 24", texts(rows.getChildAt(2)));
    }

    @Test
    public void backClosesEachScreen() {
        // The dashboard takes camel-case keys plus a status. This test checks only that the back
        // button finishes it.
        Intent intent = new Intent(app, Member_Dashboard.class).putExtra("groupId", 83).putExtra("memberName", "Ann").putExtra("groupCurrency", "$").putExtra("status", "Pay");
        Member_Dashboard dashboard = Robolectric.buildActivity(Member_Dashboard.class, intent).setup().get();
        dashboard.findViewById(R.id.dashboardBackButton).performClick();
        assertTrue(dashboard.isFinishing());
        // No currency extra is passed here; the back button must still finish the screen.
        ExpenseAnalysis analysis = Robolectric.buildActivity(ExpenseAnalysis.class, new Intent(app, ExpenseAnalysis.class).putExtra("group_id", 83)).setup().get();
        analysis.findViewById(R.id.expenseBackButton).performClick();
        assertTrue(analysis.isFinishing());
    }
}
