package app.jobs;

import app.FreshDatabases;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.groupdb.GroupViewModel;
import app.group.ui.GroupViewHolder;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.membersUtils.Member;
import com.cyvanex.groupshare.transactionsUtils.Transaction;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import databinding.GroupItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group row's jobs (issue 5), driven through GroupList's first row. */
@RunWith(RobolectricTestRunner.class)
public class Issue5JobsTest {

    @org.junit.Before
    public void freshDatabases() {
        FreshDatabases.reset();
    }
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

    GroupList list;

    /** A stored group 1 "Trip" (members Ann, Bob, one transaction), GroupList started; its row. */
    GroupItemBinding row() throws Exception {
        GroupViewModel groups = new GroupViewModel(RuntimeEnvironment.getApplication());
        MemberViewModel members = new MemberViewModel(RuntimeEnvironment.getApplication());
        TransactionViewModel transactions = new TransactionViewModel(RuntimeEnvironment.getApplication());
        io(() -> groups.insertGroup(new Group(0, 1, "Trip", "Euro Zone : EUR")));
        io(() -> { members.addMember(new Member(0, 1, 1, "Ann")); members.addMember(new Member(0, 2, 1, "Bob")); return 0; });
        io(() -> transactions.insertTransaction(new Transaction(0, 1, 1, 1, 2, 50, "Ann", "Bob", java.time.LocalDate.now().toString(), "Food", "Bob", "NA")));
        list = Robolectric.buildActivity(GroupList.class).setup().get();
        RecyclerView recycler = list.getBinding().groupRecycler;
        await(() -> { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920); return recycler.getChildCount() > 0; });
        return ((GroupViewHolder) recycler.getChildViewHolder(recycler.getChildAt(0))).binding;
    }

    @Test
    public void editStoresNameAndCurrencyAndTheRowShowsThem() throws Exception {
        GroupItemBinding row = row();
        row.actionButton.performClick();
        assertEquals(View.VISIBLE, row.groupEditText.getVisibility());
        row.groupEditText.setText("Tour");
        row.currencySpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        row.importButton.performClick();
        GroupViewModel groups = list.groupViewModel;
        await(() -> "Tour".equals(row.groupNameText.getText().toString()));
        assertEquals("Australia : AUD", ((List<Group>) groups.database.getValue()).get(0).getGroupCurrency());
        assertEquals("AUD", row.currencyText.getText().toString());
        assertEquals(View.VISIBLE, row.groupNameText.getVisibility());
    }
}
