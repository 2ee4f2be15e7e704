/*
 * Robolectric tests for one row of the group list. `row()` stores group 1 with two members and one
 * transaction, starts the list activity, and forces layout until the RecyclerView has a child. It
 * then returns that row's view binding. Each test clicks views of this binding and checks the row,
 * the stored data, the dialogs or the broadcasts. `speak` stands in for the speech recognizer by
 * returning a sentence as an activity result. The mic test uses it to check how spoken payments
 * are split and stored. `io` runs database calls off the main thread, and `await` idles the main
 * looper until a condition holds.
 */
package app.jobs;

import app.FreshDatabases;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.groupdb.GroupViewModel;
import app.group.ui.GroupViewHolder;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import databinding.GroupItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The group row's jobs (issue 5), driven through GroupList's first row. */
@RunWith(RobolectricTestRunner.class)
public class Issue5JobsTest {

    @org.junit.Before
    public void freshDatabases() {
        // The reset before each test means the group stored by row() gets ID 1, which its members
        // and transaction refer to.
        FreshDatabases.reset();
    }

    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Up to 500 rounds of idle() and a 10 ms sleep. idle() runs only tasks that are already due
     * and never moves the clock forward. Because the condition is a Callable, it may call io and
     * throw checked exceptions.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    /**
     * Set by row(). speak() and the tests use it, so it is valid only after row() has run.
     */
    GroupList list;

    /** A stored group 1 "Trip" (members Ann, Bob, one transaction), GroupList started; its row. */
    GroupItemBinding row() throws Exception {
        GroupViewModel groups = new GroupViewModel(RuntimeEnvironment.getApplication());
        MemberViewModel members = new MemberViewModel(RuntimeEnvironment.getApplication());
        TransactionViewModel transactions = new TransactionViewModel(RuntimeEnvironment.getApplication());
        io(() -> groups.insertGroup(new Group(0, 1, "Trip", "Euro Zone : EUR")));
        io(() -> { members.addMember(new Member(0, 1, 1, "Ann")); members.addMember(new Member(0, 2, 1, "Bob")); return 0; });
        // The transaction is dated today, using LocalDate's ISO format.
        io(() -> transactions.insertTransaction(new Transaction(0, 1, 1, 1, 2, 50, "Ann", "Bob", java.time.LocalDate.now().toString(), "Food", "Bob", "NA")));
        list = Robolectric.buildActivity(GroupList.class).setup().get();
        RecyclerView recycler = list.getBinding().groupRecycler;
        // measure(0, 0) passes the UNSPECIFIED mode with size 0, and layout then gives the list a
        // 1080×1920 box. The list creates child views once its adapter has data, and the loop
        // repeats until at least one child exists.
        await(() -> { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920); return recycler.getChildCount() > 0; });
        // The cast reaches the binding field of GroupViewHolder. It throws ClassCastException if
        // the adapter builds a different holder.
        return ((GroupViewHolder) recycler.getChildViewHolder(recycler.getChildAt(0))).binding;
    }

    @Test
    public void editStoresNameAndCurrencyAndTheRowShowsThem() throws Exception {
        GroupItemBinding row = row();
        // The action button switches the row into edit mode, which the next assertion checks by
        // the name field becoming visible.
        row.actionButton.performClick();
        assertEquals(View.VISIBLE, row.groupEditText.getVisibility());
        row.groupEditText.setText("Tour");
        row.currencySpinner.setSelection(0);
        // The looper is idled so that the spinner's posted selection callback runs before the save
        // button reads the currency.
        shadowOf(Looper.getMainLooper()).idle();
        row.importButton.performClick();
        GroupViewModel groups = list.groupViewModel;
        await(() -> "Tour".equals(row.groupNameText.getText().toString()));
        // The test reads the current value of the view model's LiveData directly. The cast is
        // unchecked, and the first list entry is the only group.
        assertEquals("Australia : AUD", ((List<Group>) groups.database.getValue()).get(0).getGroupCurrency());
        assertEquals("AUD", row.currencyText.getText().toString());
        assertEquals(View.VISIBLE, row.groupNameText.getVisibility());
    }

    @Test
    public void deleteOnThisDeviceRemovesTheGroupAndTellsTheWidget_cancelKeepsIt() throws Exception {
        // The saved widget group is set to the row's group ID so that deleting this group sends
        // the widget broadcast that the test checks at the end.
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setInt("Widget_group_id", 1);
        GroupItemBinding row = row();
        row.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete 'Trip' ?", ((TextView) dialog.findViewById(R.id.deleteDialogMessage)).getText().toString());
        // The negative button must only close the dialog. The second delete click then opens a new
        // dialog.
        dialog.findViewById(R.id.deleteDialogNegative).performClick();
        assertFalse(dialog.isShowing());
        row.deleteButton.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Yes\nDevice", ((Button) dialog.findViewById(R.id.deleteDialogConfirm)).getText().toString());
        dialog.findViewById(R.id.deleteDialogConfirm).performClick();
        RecyclerView recycler = list.getBinding().groupRecycler;
        // Each poll runs two count queries through io, so the test ends only when the row, the
        // group's members and its transactions are all gone.
        await(() -> recycler.getAdapter().getItemCount() == 0 && io(() -> list.memberViewModel.getMemberCount(1)) == 0
                && io(() -> list.transactionViewModel.getTransactionList(1).size()) == 0);
        assertFalse(dialog.isShowing());
        // The first broadcast is taken, which assumes nothing else was broadcast during the test.
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("Delete", told.getStringExtra("Widget_Event"));
    }

    @Test
    public void detailsControlsHideAndShowTheDetails() throws Exception {
        GroupItemBinding row = row();
        // The expected sequence: the info button hides the details, the hide button shows them
        // again, and each card click toggles them.
        row.infoButton.performClick();
        assertEquals(View.GONE, row.bottomLayout.getVisibility());
        row.hideButton.performClick();
        assertEquals(View.VISIBLE, row.bottomLayout.getVisibility());
        row.card.performClick();
        assertEquals(View.GONE, row.bottomLayout.getVisibility());
        row.card.performClick();
        assertEquals(View.VISIBLE, row.bottomLayout.getVisibility());
    }

    /** The recognizer's answer, handed back to the activity as Android does after the mic. */
    void speak(GroupItemBinding row, String sentence) {
        row.groupNameLayout.performClick();
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(sentence))));
    }

    /**
     * Unlike a visibility-checking search, this matches any TextView with the text, even one that
     * is hidden or still animating in.
     */
    static boolean shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void micHelpUntilTickedThenASpokenSplitAddsOneTransactionPerPayee() throws Exception {
        GroupItemBinding row = row();
        View screen = list.getWindow().getDecorView();
        row.groupNameLayout.performClick();
        // Until the help box is ticked, the first mic click opens the help dialog and starts no
        // recognizer.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        AlertDialog help = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) help.findViewById(R.id.micCheckBox)).setChecked(true);
        help.dismiss();

        // 90 split between the two members is 45 each, so the split adds two rows to the one
        // seeded transaction, for a total of three.
        speak(row, "Ann paid 90 for Food to All");
        await(() -> io(() -> list.transactionViewModel.getTransactionList(1).size()) == 3);
        await(() -> shown(screen, "Transaction Added"));
        speak(row, "Bob paid 30 for Taxi to Ann");
        await(() -> io(() -> list.transactionViewModel.getTransactionList(1).size()) == 4);
        List<Transaction> stored = io(() -> list.transactionViewModel.getTransactionList(1));
        // The second stored row is the split share that Ann paid for herself. Its record ID comes
        // from the database, so the expected object copies it.
        assertEquals(new Transaction(stored.get(1).getTransactionID(), 2, 1, 1, 1, 45, "Ann", "Ann",
                java.time.LocalDate.now().toString(), "Food", "Ann, Bob", "NA"), stored.get(1));
        // Taxi is not a category the test expects to be kept, so the stored row reads Misc.
        assertEquals(30, stored.get(3).getTransactionAmount());
        assertEquals("Misc", stored.get(3).getTransactionCategory());
        // A payee who is not in the group must produce the error text and add nothing, so the
        // count stays at four.
        speak(row, "Ann paid 30 for Food to Zed");
        await(() -> shown(screen, "No such member in this group"));
        assertEquals(4, (int) io(() -> list.transactionViewModel.getTransactionList(1).size()));
        // After a delete, a split takes a serial number that no stored row holds.
        list.transactionViewModel.removeTransactionRecord(1);
        // Removing one row leaves three, and the new payment adds one, so the count is four again.
        speak(row, "Bob paid 20 for Food to Ann");
        await(() -> io(() -> list.transactionViewModel.getTransactionList(1).size()) == 4);
        List<Transaction> after = io(() -> list.transactionViewModel.getTransactionList(1));
        int serial = after.stream().filter(t -> t.getTransactionAmount() == 20).findFirst().get().getTransaction_id();
        assertEquals(1, after.stream().filter(t -> t.getTransaction_id() == serial).count());
    }
}
