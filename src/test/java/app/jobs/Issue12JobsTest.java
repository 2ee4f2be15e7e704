/*
 * Follows a new group from creation to its member and transaction screens. After addGroup, the
 * GroupList row must show its member count and today's creation date, with no total. Its view
 * button must start MemberList listing both members, and its edit button must start
 * TransactionList, whose add sheet lists both as payees. Each list is read only after await has
 * seen it reach the expected count.
 */
package app.jobs;

import static app.jobs.Issue4JobsTest.addGroup;
import static app.jobs.Issue4JobsTest.await;
import static app.jobs.Issue4JobsTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.FreshDatabases;

import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.activities.TransactionList;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 12: a new group's row, before its first transaction. */
@RunWith(RobolectricTestRunner.class)
public class Issue12JobsTest {
    @Before
    public void freshDatabases() {
        // Empty databases for each test, so the new group is the list's only row.
        FreshDatabases.reset();
    }

    @Test
    public void aNewGroupsRowOpensItsMembersAndTransactions() throws Exception {
        GroupList groupList = Robolectric.buildActivity(GroupList.class).setup().get();
        addGroup(groupList, "Trip", 4, "Ann", "Bob");
        RecyclerView list = groupList.findViewById(R.id.groupListRecycler);
        // One row showing "Members: 2", for Ann and Bob, means the insert has reached the list.
        await(() -> list.getChildCount() == 1 && rowText(list, 0, R.id.rowViewButton).equals("Members: 2"));
        View row = list.getChildAt(0);
        // The expected text is built from the same pattern and today's date.
        assertEquals("Created on " + new SimpleDateFormat("dd MMM, yy").format(new Date()), rowText(list, 0, R.id.rowCreatedOnText));
        // A group with no transactions has no total to show, so its total layout is gone.
        assertEquals(View.GONE, row.findViewById(R.id.rowTotalLayout).getVisibility());
        assertTrue(row.findViewById(R.id.rowViewButton).isShown() && row.findViewById(R.id.rowEditButton).isShown());

        row.findViewById(R.id.rowViewButton).performClick();
        // getNextStartedActivity removes the intent it returns, so the edit click's intent is read
        // fresh below.
        Intent members = shadowOf(groupList).getNextStartedActivity();
        MemberList memberList = Robolectric.buildActivity(MemberList.class, members).setup().get();
        RecyclerView memberRows = memberList.findViewById(R.id.memberListRecycler);
        // Two items: the members added with the group.
        await(() -> memberRows.getAdapter() != null && memberRows.getAdapter().getItemCount() == 2);

        row.findViewById(R.id.rowEditButton).performClick();
        Intent transactions = shadowOf(groupList).getNextStartedActivity();
        // The component is checked first, then the same intent builds the screen so it carries the
        // group's extras.
        assertEquals(TransactionList.class.getName(), transactions.getComponent().getClassName());
        TransactionList transactionList = Robolectric.buildActivity(TransactionList.class, transactions).setup().get();
        transactionList.getBinding().summaryCard.performClick();
        // summaryCard opens the add-transaction sheet, which is the newest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView payees = dialog.findViewById(R.id.sheetMemberRecycler);
        await(() -> dialog.isShowing() && payees.getChildCount() == 2);
    }
}
