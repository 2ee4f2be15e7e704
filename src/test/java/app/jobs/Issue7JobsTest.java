/*
 * Robolectric tests for the transaction list screen of group 1. `tripGroup` stores three members
 * and, optionally, two transactions kept as four rows. The first transaction is three rows of 10
 * paid by Ann, sharing serial number 1. The second is one row in which Bob pays 20 for Ann. `open`
 * starts the screen with the group ID and currency extras, and `rows` waits until both
 * transactions are listed. The tests cover the list and member balances, adding through the sheet
 * dialog with its checks, the notification and widget broadcast, editing a row's date, category
 * and amount, deleting, and how serial numbers are given out.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.NotificationReceiver;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewbinding.TransactionListBinding;

/**
 * A height qualifier of 1600dp gives the screen room for every transaction row and member card to
 * be laid out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class Issue7JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabases() {
        // The reset gives each test an empty store, so the group stored by tripGroup gets ID 1.
        FreshDatabases.reset();
    }

    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Up to 500 rounds of idle() and a 10 ms sleep. idle() runs only tasks already due.
     */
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
            // The member is built outside the lambda so that the lambda captures a fresh,
            // effectively final value on each pass.
            Member member = new Member(0, i + 1, 1, names[i]);
            io(() -> { members.addMember(member); return null; });
        }
        if (withTransactions) {
            for (int i = 0; i < 3; i++) {
                // The three rows share serial 1 and each holds 10. The list shows them as one
                // entry of 30, paid by Ann for all three members.
                Transaction row = new Transaction(0, 1, 1, 1, i + 1, 10, "Ann", names[i], "2024-05-01", "Food", "Ann, Bob, Cid", "NA");
                io(() -> transactions.insert(row));
            }
            // This row's category is Travel, and it carries the remark Taxi.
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
        // The member card adapter is set later than the transaction adapter, so it is checked for
        // null before its count is read. The list shows two entries because rows are grouped by
        // serial.
        await(() -> rows.getAdapter().getItemCount() == 2 && cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3
                && rows.getChildCount() == 2 && cards.getChildCount() == 3);
        assertEquals("€", binding.currencyText.getText().toString());
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        // The total is 30 + 20 = 50.
        assertEquals("50", binding.totalText.getText().toString());
        assertEquals("Ann", text(rows.getChildAt(0), R.id.transactionRowPayBy));
        assertEquals("30", text(rows.getChildAt(0), R.id.transactionRowAmount));
        assertEquals("Bob", text(rows.getChildAt(1), R.id.transactionRowPayBy));
        // Bob paid 20 and owes a 10 share, so Bob's net is +10 and the card reads Receive. Cid
        // owes 10 and paid nothing, so Cid's card reads Pay.
        assertEquals("Receive", status(cards, "Bob"));
        assertEquals("Pay", status(cards, "Cid"));
        // The icon button must finish the activity.
        binding.iconButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addsATransactionFromTheDialog() throws Exception {
        tripGroup(false);
        // commit() writes the widget group synchronously, before the activity starts reading
        // preferences.
        app.getSharedPreferences("Group Details", 0).edit().putInt("Widget_group_id", 1).commit();
        TransactionList screen = open();
        screen.getBinding().summaryCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager2 pager = dialog.findViewById(R.id.sheetMemberPager);
        RecyclerView members = dialog.findViewById(R.id.sheetMemberRecycler);
        // The payer pager's adapter and the three member cards are filled after the dialog opens.
        await(() -> pager.getAdapter() != null && members.getChildCount() == 3);
        EditText amount = dialog.findViewById(R.id.sheetAmount);
        View submit = dialog.findViewById(R.id.sheetSubmit);
        // Pager page 1 picks the payer, who is Bob according to the later assertions, and the
        // second category button picks Food.
        pager.setCurrentItem(1, false);
        dialog.findViewById(R.id.sheetCategoryTwo).performClick();
        // A submit with no amount must show the first toast and store nothing.
        submit.performClick();
        await(() -> "Not Yet Updated.".equals(ShadowToast.getTextOfLatestToast()));
        amount.setText("-30");
        submit.performClick();
        // A negative amount must be rejected with its own toast.
        await(() -> "Negative Amount Cannot Be Used".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) dialog.findViewById(R.id.sheetAllMembers)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first and third cards are Ann and Cid, the two payees checked below.
        members.getChildAt(0).findViewById(R.id.selectCard).performClick();
        members.getChildAt(2).findViewById(R.id.selectCard).performClick();
        amount.setText("30");
        ((EditText) dialog.findViewById(R.id.sheetNote)).setText("Lunch");
        submit.performClick();
        await(() -> !dialog.isShowing());
        List<Transaction> rows = stored();
        assertEquals(2, rows.size());
        for (Transaction row : rows) {
            // 30 split between the two chosen payees is 15 each.
            assertEquals(15, row.getTransactionAmount());
            assertEquals("Bob", row.getTransaction_payby_member());
            assertEquals("Food", row.getTransactionCategory());
            assertEquals("Lunch", row.getTransactionRemark());
            // Both rows of one saved transaction must carry the same serial number.
            assertEquals(rows.get(0).getTransaction_id(), row.getTransaction_id());
        }
        assertEquals("Ann Cid", rows.get(0).getTransaction_payfor_member() + " " + rows.get(1).getTransaction_payfor_member());
        // The screen keeps the ID of the notification it posted, so the test can look that
        // notification up.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(screen.notificationId);
        assertEquals("transactions_channel", shown.getChannelId());
        assertEquals("Bob recently paid for Food - € 30", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent told = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("UPDATE_WIDGET_TRANSACTION_ADD_COUNT", told.getAction());
        // The broadcast carries the new group total, which is the 30 just saved.
        assertEquals("30", told.getStringExtra("Widget_Group_Total"));
        // "Remove Notification" (an action below SDK 35; the tests run on 35): the broadcast it sends.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction("ACTION_REMOVE_NOTIFICATION")
                .putExtra("notificationId", screen.notificationId));
        await(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        // The saved selection goes, the rest of the app's settings stay.
        assertEquals(1, app.getSharedPreferences("Group Details", 0).getInt("Widget_group_id", 0));

        // In this dialog the all-members box is cleared and no card is tapped, so the save must be
        // refused with its toast. The store keeps its two rows.
        screen.getBinding().summaryCard.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView members2 = again.findViewById(R.id.sheetMemberRecycler);
        await(() -> members2.getChildCount() == 3);
        ((CheckBox) again.findViewById(R.id.sheetAllMembers)).performClick();
        ((ViewPager2) again.findViewById(R.id.sheetMemberPager)).setCurrentItem(1, false);
        again.findViewById(R.id.sheetCategoryTwo).performClick();
        ((EditText) again.findViewById(R.id.sheetAmount)).setText("9");
        again.findViewById(R.id.sheetSubmit).performClick();
        await(() -> "Empty List Cannot Be Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, stored().size());

        screen.getBinding().summaryCard.performClick();
        Dialog all = ShadowDialog.getLatestDialog();
        await(() -> ((RecyclerView) all.findViewById(R.id.sheetMemberRecycler)).getChildCount() == 3);
        ((ViewPager2) all.findViewById(R.id.sheetMemberPager)).setCurrentItem(2, false);
        all.findViewById(R.id.sheetCategoryOne).performClick();
        ((EditText) all.findViewById(R.id.sheetAmount)).setText("9");
        // "All" saves the member set in the background: the save reads it, as a user's later tap would.
        await(() -> app.getSharedPreferences("Group Details", 0).getStringSet("Trans_mem_list", java.util.Set.of()).size() == 3);
        all.findViewById(R.id.sheetSubmit).performClick();
        await(() -> stored().size() == 5);
        // 9 split over three members is 3 each, so three new rows bring the store to 2 + 3 = 5.
        assertEquals(3, stored().stream().filter(t -> t.getTransactionAmount() == 3 && t.getTransaction_payby_member().equals("Cid")).count());
    }

    /** Group 1's stored transaction rows. */
    List<Transaction> stored() {
        try {
            return io(() -> new TransactionViewModel(app).getTransactionList(1));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The transaction list's rows, once the group's two transactions are shown. */
    RecyclerView rows(TransactionList screen) throws Exception {
        RecyclerView rows = screen.getBinding().transactionRecycler;
        // Two entries is the two serials grouped, not the four stored rows.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        return rows;
    }

    @Test
    public void editsATransactionsDateAndCategory() throws Exception {
        tripGroup(true);
        View row = rows(open()).getChildAt(0);
        // The primary area opens the row's edit controls, and the date field then opens a date
        // picker.
        row.findViewById(R.id.transactionRowPrimary).performClick();
        row.findViewById(R.id.transactionRowDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so a month argument of 5 is the sixth month, stored as 06.
        picker.updateDate(2024, 5, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        savedAsHotel(row, "30", "2024-06-03 Hotel 10");
    }

    @Test
    public void editWithTheAmountLeftEmptyKeepsTheAmounts() throws Exception {
        tripGroup(true);
        View row = rows(open()).getChildAt(0);
        row.findViewById(R.id.transactionRowPrimary).performClick();
        // With the amount left empty, each of Ann's rows keeps its 10 and only the category
        // changes.
        savedAsHotel(row, "", "2024-05-01 Hotel 10");
    }

    /** Saves the row's edit with category Hotel and the amount entered; Ann's entries then read {@code edited}. */
    void savedAsHotel(View row, String amount, String edited) throws Exception {
        ((Spinner) row.findViewById(R.id.transactionRowCategorySpinner)).setSelection(1);
        ((EditText) row.findViewById(R.id.transactionRowAmountInput)).setText(amount);
        // The looper is idled so the spinner's selection callback has run before the save reads
        // the category.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.transactionRowSave).performClick();
        // The edit applies to every row with the edited serial, so all three of Ann's rows must
        // switch to Hotel.
        await(() -> stored().stream().filter(t -> t.getTransactionCategory().equals("Hotel")).count() == 3);
        for (Transaction t : stored()) {
            // Only rows with serial 1 are edited. An entered amount of 30 spread over three rows
            // still stores 10 each. Bob's row must stay as it was.
            assertEquals(t.getTransaction_id() == 1 ? edited : "2024-05-02 Travel 20",
                    t.getTransactionDate() + " " + t.getTransactionCategory() + " " + t.getTransactionAmount());
        }
    }

    @Test
    public void aTransactionAddedAfterADeleteTakesASerialNoOtherRowHolds() throws Exception {
        tripGroup(true);
        TransactionList screen = open();
        // On a row, the edit button opens the delete dialog. Confirming it removes Ann's three
        // rows and leaves Bob's single row.
        rows(screen).getChildAt(0).findViewById(R.id.transactionRowEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDialogConfirm).performClick();
        await(() -> stored().size() == 1);
        screen.getBinding().summaryCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager2 pager = dialog.findViewById(R.id.sheetMemberPager);
        RecyclerView members = dialog.findViewById(R.id.sheetMemberRecycler);
        await(() -> pager.getAdapter() != null && members.getChildCount() == 3);
        pager.setCurrentItem(1, false);
        dialog.findViewById(R.id.sheetCategoryTwo).performClick();
        ((CheckBox) dialog.findViewById(R.id.sheetAllMembers)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only Ann's card is tapped, so Bob's payment of 40 is stored as one row.
        members.getChildAt(0).findViewById(R.id.selectCard).performClick();
        ((EditText) dialog.findViewById(R.id.sheetAmount)).setText("40");
        ((EditText) dialog.findViewById(R.id.sheetNote)).setText("Lunch");
        dialog.findViewById(R.id.sheetSubmit).performClick();
        await(() -> stored().size() == 2);
        // The remaining row and the new row must carry different serial numbers.
        assertEquals(2, stored().stream().map(Transaction::getTransaction_id).distinct().count());
    }

    @Test
    public void deletesATransactionFromItsRow() throws Exception {
        tripGroup(true);
        // The widget group is set to 1 so that deleting sends the widget broadcast checked at the
        // end.
        app.getSharedPreferences("Group Details", 0).edit().putInt("Widget_group_id", 1).commit();
        TransactionList screen = open();
        RecyclerView rows = rows(screen);
        for (int left = 1; left >= 0; left--) {
            rows.getChildAt(0).findViewById(R.id.transactionRowEdit).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.deleteDialogConfirm).performClick();
            // A copy of the loop counter, because the lambda needs an effectively final value.
            int count = left;
            // After the last delete, the empty view appearing is also accepted as the end state.
            await(() -> rows.getAdapter().getItemCount() == count || screen.getBinding().emptyView.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, screen.getBinding().emptyView.getVisibility());
        assertTrue(stored().isEmpty());
        // The first broadcast of the test must be the widget's delete update.
        assertEquals("UPDATE_WIDGET_TRANSACTION_DELETE_COUNT", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * Finds the member card whose name matches and returns its status text, or null when no
     * laid-out card has that name.
     */
    static String status(RecyclerView cards, String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (text(cards.getChildAt(i), R.id.memberName).equals(name)) return text(cards.getChildAt(i), R.id.memberNetText);
        }
        return null;
    }
}
