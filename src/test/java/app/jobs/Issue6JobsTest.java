/*
 * Robolectric tests for the member list screen. `group()` stores members numbered in order, plus
 * one transaction of 40 paid by the first member. It returns the intent that opens this screen
 * with the group ID and the currency. `open()` starts the screen and waits until every row shows a
 * total, because totals arrive after the rows are bound. `rows()` measures and lays out the
 * RecyclerView on each call so that every row exists as a child. The tests cover opening from the
 * group list, adding, renaming, deleting and going back, and check the stored members and
 * transactions and the widget broadcasts.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Issue6JobsTest {
    /**
     * The test application, used for view models, preferences, intents and the broadcast log.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabases() {
        // Each test uses its own group ID, and the reset also starts every test with empty tables.
        FreshDatabases.reset();
    }

    private static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Up to 1000 rounds of idle() and a 10 ms sleep, about 10 s of real time. idle() never moves
     * the looper clock.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A group with the given members and one transaction of 40 paid by the first. */
    private Intent group(int groupId, String... names) throws Exception {
        MemberViewModel members = new MemberViewModel(app);
        for (String name : names) {
            // The count query and the insert run in the same background task, so each member sees
            // the ones stored before it. For example, three names get numbers 1, 2 and 3.
            io(() -> { members.addMember(new Member(0, members.getMemberCount(groupId) + 1, groupId, name)); return null; });
        }
        new TransactionViewModel(app).insertTransaction(new Transaction(0, 1, groupId, 1, 2, 40, names[0], names[1], "2024-05-01", "Food", "All", "NA"));
        // The currency extra is the symbol that each row shows next to its total.
        return new Intent(app, MemberList.class).putExtra("group_id", groupId).putExtra("group_currency", "€");
    }

    /**
     * A row is complete only once its total text is non-empty. Waiting on the child count alone
     * could read totals before their data arrives.
     */
    private MemberList open(Intent intent, int count) throws Exception {
        MemberList screen = Robolectric.buildActivity(MemberList.class, intent).setup().get();
        await(() -> rows(screen).getChildCount() == count
                && IntStream.range(0, count).noneMatch(row -> text(screen, row, R.id.memberRowTotal).equals("")));
        return screen;
    }

    private MemberList open(int groupId, String... names) throws Exception {
        return open(group(groupId, names), names.length);
    }

    private static RecyclerView measured(RecyclerView recycler) {
        // Exact specs of 1000 by 20000 pixels make the list tall enough that all rows are laid out
        // and none is recycled off-screen.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 20000);
        return recycler;
    }

    private static RecyclerView rows(MemberList screen) {
        return measured(screen.findViewById(R.id.memberListRecycler));
    }

    private static String text(MemberList screen, int row, int id) {
        // The row argument is a child index, which equals the list position only because every row
        // fits in the measured height.
        return ((TextView) rows(screen).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromTheGroupRowAndListsTheMembersWithTheirTotals() throws Exception {
        // The members and transaction are stored before the group row itself. The group row's view
        // button then opens this screen.
        group(21, "Ann Lee", "Ben");
        io(() -> new GroupViewModel(app).insertGroup(new Group(0, 21, "Trip 21", "Euro : €")));
        GroupList groups = Robolectric.buildActivity(GroupList.class).setup().get();
        RecyclerView groupRows = groups.findViewById(R.id.groupListRecycler);
        await(() -> measured(groupRows).getChildCount() == 1);
        groupRows.getChildAt(0).findViewById(R.id.rowViewButton).performClick();
        // The intent the group list started is used to open the member list, so the extras come
        // from the group row and not from group().
        MemberList screen = open(shadowOf(groups).getNextStartedActivity(), 2);
        // The space in the stored name is shown as a line break.
        assertEquals("Ann\nLee", text(screen, 0, R.id.memberRowName));
        assertEquals("€", text(screen, 0, R.id.memberRowCurrency));
        // Ann paid the only transaction of 40, and Ben paid nothing.
        assertEquals("40", text(screen, 0, R.id.memberRowTotal));
        assertEquals("0", text(screen, 1, R.id.memberRowTotal));
    }

    /** The texts of the snackbars shown on the screen. */
    private static String snacks(View view) {
        if (view.getId() == R.id.textViewX) {
            return ((TextView) view).getText() + ";";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(snacks(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    public void addsAMemberFromTheSheet() throws Exception {
        // The saved widget group matches this screen's group, so adding a member sends the
        // widget's count broadcast.
        new SharedPreferencesManager(app).setInt("Widget_group_id", 22);
        MemberList screen = open(22, "Ann", "Ben");
        screen.findViewById(R.id.memberListAddCard).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting without a name must show the prompt and store nothing.
        sheet.findViewById(R.id.memberSheetSubmit).performClick();
        await(() -> snacks(screen.getWindow().getDecorView()).contains("Enter the Member Name"));
        ((EditText) sheet.findViewById(R.id.memberSheetName)).setText("jOHN smith");
        sheet.findViewById(R.id.memberSheetSubmit).performClick();
        await(() -> rows(screen).getChildCount() == 3 && snacks(screen.getWindow().getDecorView()).contains("Member Added"));
        MemberViewModel members = new MemberViewModel(app);
        assertEquals(Arrays.asList("Ann", "Ben", "John Smith"), io(() -> members.getMembers(22)));
        // The added member is the third, so its member ID is 3.
        assertEquals(3, (int) io(() -> members.getMemberId(22, "John Smith")));
        assertTrue(!sheet.isShowing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is checked, since others may be sent before it.
        assertEquals("UPDATE_WIDGET_MEMBER_ADD_COUNT", sent.get(sent.size() - 1).getAction());
        assertEquals("3", sent.get(sent.size() - 1).getStringExtra("Widget_Member_Count"));
    }

    @Test
    public void renamesAMemberAndTheTransactionsNamingIt() throws Exception {
        MemberList screen = open(23, "Ann", "Ben");
        View row = rows(screen).getChildAt(0);
        row.findViewById(R.id.memberRowEdit).performClick();
        ((EditText) row.findViewById(R.id.memberRowNameEdit)).setText("Anna");
        row.findViewById(R.id.memberRowDone).performClick();
        // The rename must reach both the row and the stored transaction that named Ann as payer.
        await(() -> text(screen, 0, R.id.memberRowName).equals("Anna"));
        TransactionViewModel transactions = new TransactionViewModel(app);
        await(() -> ((Transaction) transactions.getTransactionList(23).get(0)).getTransaction_payby_member().equals("Anna"));
    }

    @Test
    public void rowsRedrawnByRenamesFollowOnlyTheirOwnMembersTotals() throws Exception {
        MemberList screen = open(27, "Ann", "Ben", "Cy");
        // Each row watches one member's total through the screen's lifecycle.
        int watching = ((androidx.lifecycle.LifecycleRegistry) screen.getLifecycle()).getObserverCount();
        // Three renames end on the original name, so the totals and the observer count can be
        // compared with the starting state.
        for (String name : new String[]{"Anna", "Annie", "Ann"}) {
            View row = rows(screen).getChildAt(0);
            row.findViewById(R.id.memberRowEdit).performClick();
            ((EditText) row.findViewById(R.id.memberRowNameEdit)).setText(name);
            row.findViewById(R.id.memberRowDone).performClick();
            await(() -> text(screen, 0, R.id.memberRowName).equals(name)
                    && ((Transaction) new TransactionViewModel(app).getTransactionList(27).get(0)).getTransaction_payby_member().equals(name));
        }
        // The sleep lets background writes finish, and the idle delivers their results before the
        // totals and observers are counted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40 0 0", text(screen, 0, R.id.memberRowTotal) + " " + text(screen, 1, R.id.memberRowTotal) + " " + text(screen, 2, R.id.memberRowTotal));
        assertEquals(watching, ((androidx.lifecycle.LifecycleRegistry) screen.getLifecycle()).getObserverCount());
    }

    @Test
    public void deletesAMemberAndWhatItPaidButKeepsTwo() throws Exception {
        MemberList two = open(24, "Ann", "Ben");
        // With only two members, a delete must be refused. The dialog shows the minimum-member
        // message and hides the confirm button.
        rows(two).getChildAt(1).findViewById(R.id.memberRowDelete).performClick();
        Dialog refusal = ShadowDialog.getLatestDialog();
        await(() -> ((TextView) refusal.findViewById(R.id.deleteDialogMessage)).getText().toString().equals("Minimum 2 members required in a group!"));
        assertEquals(View.GONE, refusal.findViewById(R.id.deleteDialogConfirm).getVisibility());

        MemberList three = open(25, "Ann", "Ben", "Cy");
        rows(three).getChildAt(0).findViewById(R.id.memberRowDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> ((TextView) dialog.findViewById(R.id.deleteDialogMessage)).getText().toString().equals("Delete 'Ann' ?"));
        // Deleting Ann also removes the transaction Ann paid, so group 25 ends with no
        // transactions.
        dialog.findViewById(R.id.deleteDialogConfirm).performClick();
        await(() -> rows(three).getChildCount() == 2 && !dialog.isShowing());
        assertEquals("Ben", text(three, 0, R.id.memberRowName));
        assertEquals(0, new TransactionViewModel(app).getTransactionList(25).size());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        MemberList screen = open(26, "Ann", "Ben");
        // The back button must finish the activity.
        screen.findViewById(R.id.memberListBackButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
