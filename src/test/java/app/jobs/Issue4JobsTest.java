/*
 * Robolectric tests for the launcher list screen. The tests seed groups, members and transactions
 * through the view models on background threads, start the activity, and then step the main looper
 * until the RecyclerView rows show that data. The add-group tests drive the add sheet through
 * `addGroup`, and the helpers `shows` and `rowText` read the results from the view tree. `setUp`
 * resets the databases and reports a Wi-Fi network before each test. Because of that reset, the
 * first group a test stores gets ID 1, which is the ID the seeded members and transactions point
 * at. The connectivity and ad tests change the network state or the saved "Ads Time" value before
 * acting.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Issue 4: the launcher GroupList, its list, creating a group, the no-connection dialog, the interstitial rule. */
@RunWith(RobolectricTestRunner.class)
public class Issue4JobsTest {
    /**
     * The Robolectric test application; every helper that needs a context or preferences uses it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs a database call on a new single-thread executor and blocks until it returns, so the
     * call is never made on the main thread. An exception from the call reaches the test wrapped
     * in an ExecutionException.
     */
    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Polls for up to 500 rounds. Each round moves the main looper clock 50 ms forward and sleeps
     * 10 ms of real time so background threads can post their results. That allows about 25 s of
     * looper time and 5 s of real sleep. The last check fails the test if the condition still does
     * not hold.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // idleFor also runs tasks posted with a delay that falls due within the 50 ms step,
            // which a plain idle() would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView with exactly this text. isShown() also requires every
     * ancestor to be visible, so hidden copies of the text do not count. Buttons are TextViews, so
     * their labels match too.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A new capabilities object has no transport, so passing false leaves the active network with
     * none. Passing true adds Wi-Fi.
     */
    void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * setup() takes the activity through create, start and resume. The extra idle runs the
     * main-thread tasks queued during startup.
     */
    GroupList start() throws InterruptedException {
        GroupList groupList = Robolectric.buildActivity(GroupList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return groupList;
    }

    /** Fills the add sheet as the user would and presses Save. */
    static Dialog addGroup(GroupList groupList, String name, int currency, String... members) {
        // The add button opens the sheet, and getLatestDialog returns it as the most recent
        // dialog.
        groupList.findViewById(R.id.groupListAddButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.sheetGroupName)).setText(name);
        ((Spinner) sheet.findViewById(R.id.sheetCurrencySpinner)).setSelection(currency);
        ViewGroup memberLayout = sheet.findViewById(R.id.sheetMemberLayout);
        for (int i = 0; i < members.length; i++) {
            // When there are more names than member fields, a click on the add-member button
            // appends a field before it is filled. For example, if the sheet starts with two
            // fields, the third name causes one click. The cast assumes each child of the layout
            // is an EditText.
            if (i >= memberLayout.getChildCount()) sheet.findViewById(R.id.sheetAddMemberButton).performClick();
            ((EditText) memberLayout.getChildAt(i)).setText(members[i]);
        }
        // Spinner.setSelection posts its selection callback, so the looper runs it before Save
        // reads the chosen currency.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.sheetSaveButton).performClick();
        // The sheet is returned so that a test can check whether a rejected save left it open.
        return sheet;
    }

    /**
     * The row argument is the index of a laid-out child, not an adapter position. Runs of
     * whitespace are collapsed to one space so that multi-line labels compare as a single line.
     */
    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString().replaceAll("\\s+", " ");
    }

    @Before
    public void setUp() {
        // The reset clears all stored data so that row IDs start again for each test.
        FreshDatabases.reset();
        // Most tests need the network so that the no-connection dialog does not open over the
        // list. Only the connectivity test switches it off.
        online(true);
    }

    /**
     * The creation date is stored in the "Group Details" preferences under "Date " plus the row ID
     * that insertGroup returns. The row reads it from there and shows it reformatted as day, short
     * month name and two-digit year.
     */
    @Test
    public void startListsTheSavedGroups() throws Exception {
        GroupViewModel groups = new GroupViewModel(app);
        long rowId = io(() -> groups.insertGroup(new Group(0, 1, "Trip", "Euro Zone : EUR")));
        app.getSharedPreferences("Group Details", 0).edit().putString("Date " + rowId, "05-03-2024").apply();
        MemberViewModel members = new MemberViewModel(app);
        io(() -> { members.addMember(new Member(0, 1, 1, "Ann")); members.addMember(new Member(0, 2, 1, "Bob")); return null; });
        io(() -> new TransactionViewModel(app).insertTransaction(new Transaction(0, 1, 1, 1, 2, 40, "Ann", "Bob", "2024-03-05", "Food", "Paid", null)));

        GroupList groupList = start();
        RecyclerView list = groupList.findViewById(R.id.groupListRecycler);
        // The member and transaction counts arrive after the row is drawn, so the test waits for
        // both counts and not only for the row.
        await(() -> list.getChildCount() == 1 && rowText(list, 0, R.id.rowEditButton).equals("Transactions: 1")
                && rowText(list, 0, R.id.rowViewButton).equals("Members: 2"));
        assertEquals("Trip", rowText(list, 0, R.id.rowGroupNameText));
        assertEquals("Created on 05 Mar, 24", rowText(list, 0, R.id.rowCreatedOnText));
        // The row text shows only the currency code from the stored label, while the row's spinner
        // selects the full label.
        assertEquals("EUR", rowText(list, 0, R.id.rowCurrencyText));
        assertEquals("Euro Zone : EUR", ((Spinner) list.getChildAt(0).findViewById(R.id.rowCurrencySpinner)).getSelectedItem());
    }

    /**
     * The first save has an empty name. It must show the prompt text and keep the sheet open. The
     * second save passes three names, so the helper has to click the add-member button for the
     * third.
     */
    @Test
    public void addSheetStoresTheGroupAndItsMembers() throws Exception {
        GroupList groupList = start();
        Dialog sheet = addGroup(groupList, "", 4, "Ann", "Bob");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(groupList.getWindow().getDecorView(), "Enter the Group Name"));
        assertTrue(sheet.isShowing());

        addGroup(groupList, "Trip", 4, "Ann", "Bob", "Cy");
        await(() -> shows(groupList.getWindow().getDecorView(), "Group Added"));
        RecyclerView list = groupList.findViewById(R.id.groupListRecycler);
        await(() -> list.getChildCount() == 1 && rowText(list, 0, R.id.rowViewButton).equals("Members: 3"));
        // The method reference runs the count query on the executor.
        assertEquals(1, (int) io(groupList.groupViewModel::getGroupCount));
        assertEquals(Arrays.asList("Ann", "Bob", "Cy"), io(() -> groupList.memberViewModel.getMembers(1)));
        assertEquals("Trip", rowText(list, 0, R.id.rowGroupNameText));
        assertEquals("EUR", rowText(list, 0, R.id.rowCurrencyText));
        // The creation date of a new group is compared with the current date, formatted with the
        // same pattern as the row.
        assertEquals("Created on " + new SimpleDateFormat("dd MMM, yy").format(new Date()), rowText(list, 0, R.id.rowCreatedOnText));
        // After the successful save, the latest dialog is the second sheet, and it must have
        // closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRowDrawnAgainObservesOnlyItsGroup() throws Exception {
        GroupList groupList = start();
        RecyclerView list = groupList.findViewById(R.id.groupListRecycler);
        String created = "Created on " + new SimpleDateFormat("dd MMM, yy").format(new Date());
        addGroup(groupList, "One", 4, "Ann", "Bob");
        await(() -> list.getChildCount() == 1 && rowText(list, 0, R.id.rowCreatedOnText).equals(created));
        // LifecycleRegistry counts every observer registered with the activity as owner. The count
        // is taken after the first row has finished binding.
        int observers = ((LifecycleRegistry) groupList.getLifecycle()).getObserverCount();
        addGroup(groupList, "Two", 4, "Cy", "Dee");
        await(() -> list.getChildCount() == 2 && rowText(list, 0, R.id.rowCreatedOnText).equals(created)
                && rowText(list, 1, R.id.rowCreatedOnText).equals(created));
        // The looper is idled so that observers registered by rebinding after the list change are
        // included in the count.
        shadowOf(Looper.getMainLooper()).idle();
        // Both rows are drawn again with the new list: only the new row's three observers are added.
        assertEquals(observers + 3, ((LifecycleRegistry) groupList.getLifecycle()).getObserverCount());
    }

    @Test
    public void noConnectionDialogStaysUntilRetryFindsTheNetwork() throws Exception {
        // The network is switched off before the activity starts, so the no-connection dialog
        // opens as the screen comes up.
        online(false);
        GroupList groupList = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A retry while still offline must keep the dialog open.
        dialog.findViewById(R.id.retryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        online(true);
        // After the network is restored, a retry must close the dialog.
        dialog.findViewById(R.id.retryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndTenMinutesPassed() throws Exception {
        GroupList groupList = start();
        // 300000 ms is 5 × 60 × 1000, five minutes before now. The test expects no ad and no
        // change to the saved time after a save this soon.
        long fiveMinutesAgo = System.currentTimeMillis() - 300000;
        groupList.groupPrefs.setLong("Ads Time", fiveMinutesAgo);
        addGroup(groupList, "One", 0, "Ann", "Bob");
        await(() -> shows(groupList.getWindow().getDecorView(), "Group Added"));
        assertEquals(fiveMinutesAgo, groupList.groupPrefs.getLong("Ads Time", 0));

        // 660000 ms is eleven minutes. The wait has passed, but the ad is cleared next, so the
        // saved time must again stay unchanged.
        long elevenMinutesAgo = System.currentTimeMillis() - 660000;
        groupList.groupPrefs.setLong("Ads Time", elevenMinutesAgo);
        AdLoad.INSTANCE.setInterstitialAd(null);
        addGroup(groupList, "Two", 0, "Ann", "Bob");
        RecyclerView list = groupList.findViewById(R.id.groupListRecycler);
        // The test waits for the second group to reach the adapter and then idles, so that
        // anything the save posted runs before the time is checked.
        await(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(elevenMinutesAgo, groupList.groupPrefs.getLong("Ads Time", 0));

        // With an ad loaded and eleven minutes passed, the next save is expected to write a new
        // time.
        AdLoad.INSTANCE.loadAd(groupList);
        addGroup(groupList, "Three", 0, "Ann", "Bob");
        await(() -> groupList.groupPrefs.getLong("Ads Time", 0) != elevenMinutesAgo);
        // The new value must be nonzero, which shows that a timestamp was written and the key was
        // not removed. getLong returns the default 0 only when the key is absent.
        assertNotEquals(0, groupList.groupPrefs.getLong("Ads Time", 0));
    }
}
