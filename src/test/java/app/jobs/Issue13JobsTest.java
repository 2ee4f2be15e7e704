/*
 * Tests the Entry_Widget home-screen widget end to end. The shadowed widget manager places the
 * widget and keeps the views it is sent, and shown and visibility read from those applied views.
 * Groups and members are written through the view models inside io. A group is pinned either
 * through a GroupList row's widget icon or by writing Widget_group_id directly, and the app's own
 * screens then add or delete members, transactions and groups. Checks poll with await, because the
 * widget changes only after database work and broadcasts reach the main looper. The tall h1600dp
 * screen and WidgetServiceHost are set by Config.
 */
package app.jobs;

import static app.jobs.Issue7JobsTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.FreshDatabases;
import app.group.ui.GroupViewHolder;
import app.groupdb.GroupViewModel;
import app.host.WidgetServiceHost;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.otherClasses.Entry_Widget;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.function.BooleanSupplier;

import databinding.GroupItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home-screen widget (issue 13): placed through the widget manager, fed by the app's broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = WidgetServiceHost.class)
public class Issue13JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * With WidgetServiceHost in Config this shadow is that class, so partial widget updates merge
     * into the views the host keeps.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * Id from the latest place(); shown and visibility read this widget, so place must run first
     * in each test.
     */
    private int widgetId;

    @Before
    public void freshDatabases() {
        // Empty databases per test; each test also uses its own group id, from 1300 to 1305.
        FreshDatabases.reset();
    }

    /**
     * Runs pending main-looper tasks and sleeps 10 ms between checks, for up to 1000 rounds, about
     * 10 s plus the work itself. Results posted from other threads can therefore arrive before the
     * final assertion fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Places the widget: the host binds it and sends APPWIDGET_UPDATE to Entry_Widget. */
    void place() {
        // With no group pinned, the first update shows Add Group, as the first test checks.
        widgetId = widgets.createWidget(Entry_Widget.class, R.layout.widget_layout);
    }

    /** What the widget shows in one view, as applied from the RemoteViews it was given. */
    String shown(int id) {
        // Throws ClassCastException if the id is not a TextView in the applied widget view.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(id)).getText().toString();
    }

    int visibility(int id) {
        return widgets.getViewFor(widgetId).findViewById(id).getVisibility();
    }

    /** Group {@code groupId} "Trip" (EUR) of Ann, Bob, Cid, without transactions. */
    void trip(int groupId) throws Exception {
        // Member ids run 1 to 3 within the given group.
        MemberViewModel members = new MemberViewModel(app);
        // The group is inserted before the members that refer to its groupId.
        io(() -> new GroupViewModel(app).insertGroup(new Group(0, groupId, "Trip", "Euro Zone : EUR")));
        String[] names = {"Ann", "Bob", "Cid"};
        for (int i = 0; i < 3; i++) {
            Member member = new Member(0, i + 1, groupId, names[i]);
            // addMember returns nothing, so the lambda returns null to fit io's value-returning
            // form.
            io(() -> { members.addMember(member); return null; });
        }
    }

    /** The group's widget data as the pin last showed it, and the group pinned. */
    void pinned(int groupId) throws Exception {
        trip(groupId);
        place();
        // The pin is written directly, not through a row's icon, so the widget still shows Add
        // Group until the app next updates it.
        new SharedPreferencesManager(app).setInt("Widget_group_id", groupId);
    }

    GroupItemBinding firstRow(GroupList list) throws InterruptedException {
        RecyclerView recycler = list.getBinding().groupRecycler;
        // Each poll measures and lays out the recycler at 1080 by 1920, so its rows become
        // children once the list has data.
        await(() -> { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920); return recycler.getChildCount() > 0; });
        // Each test has one group, so the first child is that group's row.
        return ((GroupViewHolder) recycler.getChildViewHolder(recycler.getChildAt(0))).binding;
    }

    @Test
    public void placedItShowsAddGroupWhichStartsGroupList() throws Exception {
        place();
        assertEquals("Add Group", shown(R.id.groupName));
        assertEquals(View.GONE, visibility(R.id.addMember));
        assertEquals(View.GONE, visibility(R.id.groups_count_text));
        // The Add Group view's click starts GroupList, which the shadow application records.
        widgets.getViewFor(widgetId).findViewById(R.id.addGroup).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupList.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theRowsWidgetIconPinsTheGroup() throws Exception {
        trip(1300);
        place();
        // One transaction of 40 gives the pinned widget a total and a transaction count of 1.
        io(() -> new TransactionViewModel(app).insert(new Transaction(
                0, 1, 1300, 1, 2, 40, "Ann", "Bob", "2024-05-01", "Food", "Bob", "NA")));
        GroupList list = Robolectric.buildActivity(GroupList.class).setup().get();
        GroupItemBinding row = firstRow(list);
        row.widgetIcon.performClick();
        // The icon click stores the pin and feeds the widget; the name changing to Trip shows the
        // update arrived.
        await(() -> "Trip".equals(shown(R.id.groupName)));
        assertEquals("EUR 40", shown(R.id.currency_image) + " " + shown(R.id.groupTotalPrice));
        // Three members, one transaction.
        assertEquals("3 1", shown(R.id.members_count) + " " + shown(R.id.transactions_count));
        assertEquals(View.GONE, visibility(R.id.addGroup));
        assertEquals(View.VISIBLE, visibility(R.id.groups_count_text));
        // The confirmation shows on the list screen after the widget is fed.
        await(() -> Issue5JobsTest.shown(list.getWindow().getDecorView(), "Data added to Widget"));
        assertEquals(1300, new SharedPreferencesManager(app).getInt("Widget_group_id", 0));
        // The id is stored after the rows are redrawn, so the row shows the icon on when next bound.
        GroupItemBinding again = firstRow(Robolectric.buildActivity(GroupList.class).setup().get());
        assertEquals(2131165515, shadowOf(again.widgetIcon.getDrawable()).getCreatedFromResId());
    }

    /** Adds Dee to the pinned group of three from its members screen; the widget counts 4. */
    MemberList addDee(int groupId) throws InterruptedException {
        // MemberList takes the group through its group_id and group_currency extras.
        Intent intent = new Intent(app, MemberList.class).putExtra("group_id", groupId).putExtra("group_currency", "EUR");
        MemberList screen = Robolectric.buildActivity(MemberList.class, intent).setup().get();
        // The add card opens a sheet dialog; submitting it saves Dee under the group.
        screen.findViewById(R.id.memberListAddCard).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.memberSheetName)).setText("Dee");
        sheet.findViewById(R.id.memberSheetSubmit).performClick();
        // Waiting on the widget's count rather than the list shows the add reached the widget.
        await(() -> "4".equals(shown(R.id.members_count)));
        return screen;
    }

    @Test
    public void addingAndDeletingAMemberOfThePinnedGroupCountsIt() throws Exception {
        pinned(1301);
        MemberList screen = addDee(1301);
        RecyclerView rows = screen.findViewById(R.id.memberListRecycler);
        // A 20000-pixel-tall layout makes all four rows children at once.
        await(() -> { rows.measure(0, 0); rows.layout(0, 0, 1000, 20000); return rows.getChildCount() == 4; });
        // Delete opens a confirm dialog whose message fills in later, so the test waits for it
        // before confirming.
        rows.getChildAt(0).findViewById(R.id.memberRowDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> ((TextView) dialog.findViewById(R.id.deleteDialogMessage)).getText().toString().startsWith("Delete"));
        dialog.findViewById(R.id.deleteDialogConfirm).performClick();
        // Deleting the row brings the count back to three.
        await(() -> "3".equals(shown(R.id.members_count)));
    }

    @Test
    public void thePinnedGroupStaysThroughASystemUpdateAndACountUpdate() throws Exception {
        trip(1305);
        place();
        firstRow(Robolectric.buildActivity(GroupList.class).setup().get()).widgetIcon.performClick();
        // Waiting for the stored pin before the system broadcast keeps the pin from being written
        // after it.
        await(() -> new SharedPreferencesManager(app).getInt("Widget_group_id", 0) == 1305);
        // The system's update (after the app is updated, say) leaves the group shown.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, Entry_Widget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        // Delivers the sent broadcast to Entry_Widget.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Trip", shown(R.id.groupName));
        // With a group pinned, the add-member view stays visible.
        assertEquals(View.VISIBLE, visibility(R.id.addMember));

        addDee(1305);
        // The host draws the widget again from what it was given: the group with its new count.
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
        // Name, currency code and the new count of four together.
        assertEquals("Trip EUR 4", shown(R.id.groupName) + " " + shown(R.id.currency_image) + " " + shown(R.id.members_count));
        assertEquals(View.GONE, visibility(R.id.addGroup));
        assertEquals(View.VISIBLE, visibility(R.id.groups_count_text));
    }

    /** Opens the pinned group's add-transaction sheet with its three members shown, payer Bob. */
    Dialog sheet(TransactionList screen) throws Exception {
        screen.getBinding().summaryCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits for all three member rows before choosing a page.
        await(() -> ((RecyclerView) dialog.findViewById(R.id.sheetMemberRecycler)).getChildCount() == 3);
        ((ViewPager2) dialog.findViewById(R.id.sheetMemberPager)).setCurrentItem(1, false);
        // A category is chosen here so the tests vary only payees and amount.
        dialog.findViewById(R.id.sheetCategoryTwo).performClick();
        return dialog;
    }

    /**
     * Static so other tests can open a group's transactions screen; EUR matches the group trip
     * creates.
     */
    static TransactionList open(int groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionList.class);
        return Robolectric.buildActivity(TransactionList.class, intent.putExtra("group_id", groupId).putExtra("group_currency", "EUR")).setup().get();
    }

    @Test
    public void addingAndDeletingTransactionsOfThePinnedGroupCountsEachOnce() throws Exception {
        pinned(1302);
        TransactionList screen = open(1302);
        Dialog all = sheet(screen);
        ((EditText) all.findViewById(R.id.sheetAmount)).setText("90");
        // Waits until the sheet has stored three entries in the Trans_mem_list set of the Group
        // Details preferences before submitting.
        await(() -> app.getSharedPreferences("Group Details", 0).getStringSet("Trans_mem_list", java.util.Set.of()).size() == 3);
        all.findViewById(R.id.sheetSubmit).performClick();
        // A count of exactly 1, not 2, shows one save posts one update.
        await(() -> !all.isShowing() && "1".equals(shown(R.id.transactions_count)));
        assertEquals("90", shown(R.id.groupTotalPrice));

        Dialog two = sheet(screen);
        ((CheckBox) two.findViewById(R.id.sheetAllMembers)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView members = two.findViewById(R.id.sheetMemberRecycler);
        members.getChildAt(0).findViewById(R.id.selectCard).performClick();
        members.getChildAt(2).findViewById(R.id.selectCard).performClick();
        ((EditText) two.findViewById(R.id.sheetAmount)).setText("40");
        two.findViewById(R.id.sheetSubmit).performClick();
        await(() -> !two.isShowing() && "2".equals(shown(R.id.transactions_count)));
        // 90 + 40 = 130.
        assertEquals("130", shown(R.id.groupTotalPrice));

        RecyclerView rows = screen.getBinding().transactionRecycler;
        // Both rows must be in the adapter and laid out before a row can be clicked.
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // The first row's edit opens a dialog whose confirm deletes it; a remaining total of 40
        // means the 90 transaction was removed.
        rows.getChildAt(0).findViewById(R.id.transactionRowEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteDialogConfirm).performClick();
        await(() -> "1".equals(shown(R.id.transactions_count)));
        assertEquals("40", shown(R.id.groupTotalPrice));
    }

    @Test
    public void deletingThePinnedGroupTurnsTheWidgetBackToAddGroup() throws Exception {
        pinned(1303);
        GroupItemBinding row = firstRow(Robolectric.buildActivity(GroupList.class).setup().get());
        row.widgetIcon.performClick();
        await(() -> "Trip".equals(shown(R.id.groupName)));
        // Delete on the pinned group's own row, followed by its confirm dialog.
        row.deleteButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.deleteDialogConfirm).performClick();
        // The widget returns to Add Group once its pinned group is gone.
        await(() -> "Add Group".equals(shown(R.id.groupName)));
        assertEquals(View.VISIBLE, visibility(R.id.addGroup));
        assertEquals(View.GONE, visibility(R.id.groups_count_text));
    }

    @Test
    public void noPayeeChosenSavesAndPostsNothing() throws Exception {
        pinned(1304);
        TransactionList screen = open(1304);
        Dialog dialog = sheet(screen);
        ((CheckBox) dialog.findViewById(R.id.sheetAllMembers)).performClick();
        ((EditText) dialog.findViewById(R.id.sheetAmount)).setText("9");
        dialog.findViewById(R.id.sheetSubmit).performClick();
        await(() -> "Empty List Cannot Be Saved".equals(ShadowToast.getTextOfLatestToast()));
        // The sleep and idle give any save still running time to finish before checking that none
        // happened.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // No transaction stored, no notification posted and no broadcast sent, so the widget gets
        // nothing.
        assertEquals(0, io(() -> new TransactionViewModel(app).getTransactionList(1304).size()).intValue());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
