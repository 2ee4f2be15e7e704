/*
 * Plays the group-sharing flow under Robolectric through GroupList's rows: sharing a group under a
 * code, joining it on a second device, syncing, refreshing, deleting or leaving it, and resetting
 * it after 30 days. Local groups, members and transactions are stored through the view models on a
 * background thread. Sharing state lives in SharedPreferences keys made of a word and the group's
 * row id, and the cloud side is read and written through FirebaseDatabase paths under each code.
 * The cloud tree persists between tests, so each test writes its own codes and checks that nodes
 * it did not touch are still there.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;
import app.group.ui.GroupViewHolder;
import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import databinding.GroupItemBinding;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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

/**
 * Sharing a group by code (issue 15), with the Realtime Database stand-in's tree, which the whole
 * process keeps: each test uses its own codes. A second device is this one with its Room files and
 * preferences wiped.
 */
@RunWith(RobolectricTestRunner.class)
public class Issue15JobsTest {
    /**
     * Computed once per class as ISO yyyy-MM-dd strings, the same form the transactions store.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wraps the app's preferences. Keys such as "Code ", "Mode " and "Import_Export " followed by
     * a row id are read back after each action.
     */
    private final SharedPreferencesManager prefs = new SharedPreferencesManager(app);
    /**
     * Set by start(); the helpers that look for messages or rows read the most recent GroupList.
     */
    private GroupList list;

    @Before
    public void setUp() {
        FreshDatabases.reset();
        // Every test starts online, and any test that goes offline switches back before it
        // continues.
        online(true);
    }

    /** The call on a background thread, as Room wants. */
    private static <T> T io(Callable<T> call) {
        try {
            // Blocks until the call finishes on a fresh single-thread executor. Checked exceptions
            // come back wrapped, so the helper can be used inside await lambdas.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 rounds, each giving the main looper 50 ms of virtual time plus a real 10
        // ms sleep, so that Room and database callbacks on other threads can land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        // isShown requires the view and every ancestor to be visible, and the whole text must
        // match, so a hidden message or a partial match does not count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private boolean snack(String text) {
        // Messages are searched for anywhere in the current GroupList's window.
        return shows(list.getWindow().getDecorView(), text);
    }

    private void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Offline is a capability set with no transport at all, and online is one with Wi-Fi;
        // either way it is attached to the active network.
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** A stored group of Ann and Bob, created on 01-05-2024, with Ann paying Bob 40 on each date; its row id. */
    private long group(int groupId, String name, String... dates) throws Exception {
        // Room returns the new row id, which keys the preferences. groupId is a separate number
        // that members and transactions point to.
        long rowId = io(() -> new GroupViewModel(app).insertGroup(new Group(0, groupId, name, "Euro Zone : EUR")));
        prefs.setString("Date " + rowId, "01-05-2024");
        MemberViewModel members = new MemberViewModel(app);
        // Ann is member 1 and Bob is member 2, matching the payer and payee ids in each
        // transaction below.
        io(() -> { members.addMember(new Member(0, 1, groupId, "Ann")); members.addMember(new Member(0, 2, groupId, "Bob")); return null; });
        TransactionViewModel transactions = new TransactionViewModel(app);
        for (int i = 0; i < dates.length; i++) {
            // Transaction ids count up from 1 in the order of the dates, as the cloud paths
            // "Transaction 1" and "Transaction 2" checked later expect.
            Transaction paid = new Transaction(0, i + 1, groupId, 1, 2, 40, "Ann", "Bob", dates[i], "Food", "Bob", "NA");
            io(() -> transactions.insertTransaction(paid));
        }
        return rowId;
    }

    /** A group as shared before: its code and status stored, and a node under the code. */
    private long shared(int groupId, String name, String code, String... dates) throws Exception {
        long rowId = group(groupId, name, dates);
        prefs.setString("Code " + rowId, code);
        prefs.setString("Import_Export " + rowId, "Uploaded");
        // Only the group name is written under the code, which is enough for the code to count as
        // taken.
        FirebaseDatabase.getInstance().getReference().child(code + "/Group/Group Name").setValue(name);
        return rowId;
    }

    private void start() {
        list = Robolectric.buildActivity(GroupList.class).setup().get();
        // Idling once lets the first deliveries reach the list before rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView rows() {
        RecyclerView recycler = list.getBinding().groupRecycler;
        // Laid out by hand at 20000 pixels tall, because RecyclerView creates children only during
        // layout; this gives every group in a test a child view.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler;
    }

    private GroupItemBinding binding(int index) {
        // The child index stands for the row position because every row of these tests fits in the
        // laid-out height.
        return ((GroupViewHolder) rows().getChildViewHolder(rows().getChildAt(index))).binding;
    }

    /** The row's total has been counted up to 40, after which its day check has run. */
    private boolean counted(int index) {
        // Every group checked this way holds a single transaction of 40, so the text "40" means
        // that row's total has been computed.
        return binding(index).extraText.getText().toString().trim().equals("40");
    }

    private GroupItemBinding row(int index) throws InterruptedException {
        // Rows arrive asynchronously, so this waits until the row at index exists.
        await(() -> rows().getChildCount() > index);
        return binding(index);
    }

    /** The row's share: the code typed and Share pressed; the rewarded ad reports its reward at once. */
    private static void share(GroupItemBinding row, String code) {
        // The code is taken from the row's own text field when Share is pressed.
        row.codeText.setText(code);
        row.syncButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the cloud holds under path. */
    private static Object cloud(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // snapshot.getValue() is null when nothing is stored under the path.
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The result is delivered through the main looper, so the looper is idled first; value[0]
        // stays null if no callback has arrived.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** This device's Room files and preferences go, the cloud stays; so a second device is played. */
    private void wipeDevice() {
        // Every database file is deleted, and the preferences are cleared with commit so the clear
        // is written before the next step. The cloud tree is left as it is.
        for (String database : app.databaseList()) app.deleteDatabase(database);
        app.getSharedPreferences("Group Details", Context.MODE_PRIVATE).edit().clear().commit();
        // Reset again after the files are gone, just as before each test.
        FreshDatabases.reset();
    }

    /** GroupList's join sheet, its code typed and Join pressed; the sheet. */
    private Dialog join(String code) {
        list.findViewById(R.id.groupListJoinButton).performClick();
        // The sheet that the Join button opens is the latest dialog, and its name field takes the
        // code.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.memberSheetName)).setText(code);
        sheet.findViewById(R.id.memberSheetSubmit).performClick();
        // Idles so the join's outcome is handled before the caller checks the sheet or the
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** Group 1501 shared under code from one device, then joined on a second one that holds group 1550. */
    private void shareThenJoin(String code) throws Exception {
        // Group 1501 holds two transactions, one from yesterday and one from today.
        group(1501, "Trip", YESTERDAY, TODAY);
        start();
        share(row(0), code);
        // Waits until the second transaction has reached the cloud before the device is wiped.
        await(() -> cloud(code + "/Transactions/Transaction 2") != null);
        wipeDevice();
        // The second device holds its own group 1550, so the joined group has to be numbered apart
        // from it.
        group(1550, "Home", TODAY);
        start();
        Dialog sheet = join(code);
        // The join is finished once the sheet has closed, the loading overlay is gone and the list
        // shows both groups.
        await(() -> !sheet.isShowing() && list.getBinding().loadingLayout.getVisibility() == View.GONE && rows().getChildCount() == 2);
    }

    @Test
    public void shareUploadsTheGroupUnderItsCodeAndLeavesOtherGroupsNodes() throws Exception {
        // A node belonging to another group. It serves below as a taken code and is checked to
        // survive the upload.
        FirebaseDatabase.getInstance().getReference().child("C15-other/Group/Group Name").setValue("Flat");
        long rowId = group(1500, "Trip", TODAY);
        start();
        GroupItemBinding row = row(0);
        // The first three attempts fail in turn: an empty code, no network, and a taken code. None
        // of them may write under the new code.
        share(row, "");
        await(() -> snack("Enter the Code"));
        online(false);
        share(row, "C15-share");
        await(() -> snack("No Internet Connection"));
        online(true);
        share(row, "C15-other");
        await(() -> snack("Code already in use"));
        // Confirms that the three failed attempts wrote nothing under C15-share.
        assertNull(cloud("C15-share"));

        share(row, "C15-share");
        // A successful share is marked by the "Uploaded" status stored under the group's row id.
        await(() -> "Uploaded".equals(prefs.getString("Import_Export " + rowId, "")));
        assertEquals("C15-share", prefs.getString("Code " + rowId, ""));
        assertEquals("Trip", cloud("C15-share/Group/Group Name"));
        assertEquals("Bob", cloud("C15-share/Members/Member 2/Member Name"));
        // Firebase returns whole numbers as Long, so the amount comes back as 40L.
        assertEquals(40L, cloud("C15-share/Transactions/Transaction 1/Transaction Amount"));
        assertEquals("Flat", cloud("C15-other/Group/Group Name"));
        // The share chooser carries the text intent as its EXTRA_INTENT, and that text must
        // include the code.
        Intent chooser = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(chooser.getStringExtra(Intent.EXTRA_TEXT).contains("Code : C15-share"));
    }

    @Test
    public void joinByCodeOnASecondDeviceStoresTheGroupItsMembersAndTransactions() throws Exception {
        shareThenJoin("C15-join");
        // The list holds the local group at index 0 and the joined group at index 1.
        Group joined = ((List<Group>) list.groupViewModel.database.getValue()).get(1);
        // Expected to be 1551, one above the 1550 already on this device, rather than the 1501 the
        // group had on the first device.
        assertEquals(1551, joined.getGroup_id());
        assertEquals("Trip", joined.getGroupName());
        assertEquals("Euro Zone : EUR", joined.getGroupCurrency());
        assertEquals(Arrays.asList("Ann", "Bob"), io(() -> list.memberViewModel.getMembers(1551)));
        List<Transaction> transactions = io(() -> list.transactionViewModel.getTransactionList(1551));
        assertEquals(2, transactions.size());
        // The second transaction is today's, with id 2. Its row id differs on this device, so the
        // expected value copies it from the result.
        assertEquals(new Transaction(transactions.get(1).getTransactionID(), 2, 1551, 1, 2, 40, "Ann", "Bob", TODAY, "Food", "Bob", "NA"),
                transactions.get(1));
        // The code, the creation date and the "Imported" status are stored under the joined
        // group's new row id.
        assertEquals("C15-join", prefs.getString("Code " + joined.getGroupID(), ""));
        assertEquals("01-05-2024", prefs.getString("Date " + joined.getGroupID(), ""));
        assertEquals("Imported", prefs.getString("Import_Export " + joined.getGroupID(), ""));

        join("");
        await(() -> snack("Enter the Code"));
        online(false);
        join("C15-none");
        await(() -> snack("No Internet Connection"));
        online(true);
        // An unknown code leaves the sheet open and adds no group, so the adapter keeps its two
        // items.
        Dialog missing = join("C15-none");
        await(() -> snack("Group Not Found"));
        assertTrue(missing.isShowing());
        assertEquals(2, list.getBinding().groupRecycler.getAdapter().getItemCount());
    }

    @Test
    public void syncOnStartWritesEachLocalGroupToItsNodeAndTheSwitchTurnsItOff() throws Exception {
        long rowId = shared(1520, "Trip", "C15-sync", TODAY);
        // Both groups are set to "Sync" before start, so starting GroupList should upload each
        // group to its own node.
        prefs.setString("Mode " + rowId, "Sync");
        long second = shared(1521, "Flat", "C15-sync-2", TODAY);
        prefs.setString("Mode " + second, "Sync");
        start();
        // Before start only the group name was stored under the code, so a transaction and a
        // member appearing there show the whole group was written.
        await(() -> cloud("C15-sync/Transactions/Transaction 1") != null);
        assertEquals("Ann", cloud("C15-sync/Members/Member 1/Member Name"));
        assertTrue(row(1).syncSwitch.isChecked());
        await(() -> cloud("C15-sync-2/Transactions/Transaction 1") != null);
        assertEquals("Sync On", binding(1).syncStatusText.getText().toString());
        GroupItemBinding row = row(0);
        assertTrue(row.syncSwitch.isChecked());
        // Turning the switch off changes the stored mode and the status text at once, without any
        // wait.
        row.syncSwitch.performClick();
        assertEquals("Not Sync", prefs.getString("Mode " + rowId, ""));
        assertEquals("No Sync", row.syncStatusText.getText().toString());
    }

    @Test
    public void refreshReplacesTheJoinedGroupWithItsNode() throws Exception {
        shareThenJoin("C15-refresh");
        // Writes a third transaction straight into the shared node, with Bob paying Ann 25.
        FirebaseDatabase.getInstance().getReference().child("C15-refresh/Transactions/Transaction 3").setValue(Map.of(
                "Transaction Paidby Member", "Bob", "Transaction Paidfor Member", "Ann", "Transaction Amount", 25,
                "Transaction Date", TODAY, "Transaction Category", "Taxi", "Transaction Type", "Ann", "Transaction Remark", "NA"));
        start();
        // The joined row's import icon reloads that group from its node.
        row(1).importIcon.performClick();
        await(() -> io(() -> list.transactionViewModel.getTransactionList(1551)).size() == 3);
        List<Transaction> refreshed = io(() -> list.transactionViewModel.getTransactionList(1551));
        Transaction added = refreshed.stream().filter(paid -> paid.getTransactionAmount() == 25).findFirst().get();
        // Member ids 2 and 1 come from the names Bob and Ann, and the node's "Transaction Type"
        // becomes the split text "Ann".
        assertEquals(new Transaction(added.getTransactionID(), 3, 1551, 2, 1, 25, "Bob", "Ann", TODAY, "Taxi", "Ann", "NA"), added);
        // The refresh replaces rather than adds: Ann and Bob each appear once, and the list still
        // holds two groups.
        await(() -> io(() -> list.memberViewModel.getMembers(1551)).equals(Arrays.asList("Ann", "Bob")) && rows().getChildCount() == 2);

        // Setting the value to null removes the whole node, so the next refresh finds no group.
        FirebaseDatabase.getInstance().getReference().child("C15-refresh").setValue(null);
        GroupItemBinding row = row(1);
        row.importIcon.performClick();
        await(() -> snack("Group Not Found"));
        assertEquals("Not Found", row.syncStatusText.getText().toString());
    }

    @Test
    public void deleteFromTheCloudRemovesTheNodeAndKeepsTheGroup() throws Exception {
        long rowId = shared(1540, "Trip", "C15-delete", TODAY);
        start();
        row(0).deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog choice that deletes only the cloud copy.
        dialog.findViewById(R.id.deleteDialogCloud).performClick();
        // Checked right after the click, with no wait.
        assertNull(cloud("C15-delete"));
        assertEquals("Deleted", prefs.getString("Import_Export " + rowId, ""));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Ann", "Bob"), io(() -> list.memberViewModel.getMembers(1540)));
        // The local group, its members and its row all remain.
        assertEquals(1, rows().getChildCount());
    }

    @Test
    public void leaveRemovesTheGroupAndItsNode_andAnotherRowsSyncModeStays() throws Exception {
        shared(1560, "Trip", "C15-leave", TODAY);
        long kept = shared(1561, "Flat", "C15-kept", TODAY);
        prefs.setString("Mode " + kept, "Sync");
        group(1562, "Home", TODAY);
        start();
        // Waits for startup work to settle: three rows, row 1's switch on from its "Sync" mode,
        // and every row counted so that its day check has run before anything is deleted.
        await(() -> rows().getChildCount() == 3 && binding(1).syncSwitch.isChecked() && counted(0) && counted(1) && counted(2));
        // Points the widget at the group about to be left, so leaving that group must clear this
        // value to 0.
        prefs.setInt("Widget_group_id", 1560);
        row(0).deleteButton.performClick();
        // The dialog choice that removes both the local group and its node.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDialogBoth).performClick();
        await(() -> rows().getChildCount() == 2 && cloud("C15-leave") == null);
        // The group's members are removed too, checked through the member count for 1560.
        await(() -> io(() -> list.memberViewModel.getMemberCount(1560)) == 0);
        assertEquals(0, prefs.getInt("Widget_group_id", -1));
        // Leaving one group must not change another row's stored mode or its node.
        assertEquals("Sync", prefs.getString("Mode " + kept, ""));
        assertEquals("Flat", cloud("C15-kept/Group/Group Name"));
    }

    @Test
    public void after30DaysASharedGroupIsResetAndANeverSharedOneLeftAlone() throws Exception {
        // Transactions dated 40 days back put both groups past the 30-day limit.
        String fortyDaysAgo = LocalDate.now().minusDays(40).toString();
        long reset = shared(1570, "Trip", "C15-reset", fortyDaysAgo);
        long alone = group(1571, "Home", fortyDaysAgo);
        // A node that belongs to no local group, which the reset must leave untouched.
        FirebaseDatabase.getInstance().getReference().child("C15-bystander/Group/Group Name").setValue("Flat");
        start();
        // Waits for both rows to exist before their totals are checked.
        row(1);
        await(() -> counted(0) && counted(1));
        // The shared group gets its "Given" notice flag, and its node is removed and its status
        // set to "Deleted".
        assertEquals("Given", prefs.getString("Delete_Not " + reset, ""));
        assertNull(cloud("C15-reset"));
        assertEquals("Deleted", prefs.getString("Import_Export " + reset, ""));
        assertEquals("Flat", cloud("C15-bystander/Group/Group Name"));
        // The group that was never shared keeps an empty status and an empty flag.
        assertEquals("", prefs.getString("Import_Export " + alone, ""));
        assertEquals("", prefs.getString("Delete_Not " + alone, ""));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The first posted notification names the group that was reset.
        assertEquals("Your shared group 'Trip' is not sharable anymore", shadowOf(posted.get(0)).getContentTitle());
    }
}
