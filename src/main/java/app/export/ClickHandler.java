/*
 * Handles a click in one of two ways, chosen by kind, which the constructor used fixes. Kind 0,
 * from the MemberList constructor, passes the captured binding, counter, screen, position, dialog,
 * group id and prefs to w_2.j inside a new AddMemberAction. Any other kind, which the
 * TransactionList constructor sets to 1, inflates the transaction sheet and checks each required
 * view. It then wires listeners that share mutable Ref holders for category, date, payer and
 * member list, and shows the sheet as a dialog. Those holders are created fresh on each click, so
 * each dialog starts from its own state.
 */
package app.export;

import observers.TransactionObserverLambda;
import bindings.MemberBinding;
import bindings.TransactionSheetBinding;
import app.group.ui.TransactionMemberAdapter;
import app.logging.ViewFinder;
import app.members.MemberViewModel;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import o4.E_2;
import o4.w_2;

/**
 * The four Object fields change meaning with kind and are cast back in onClick, so each
 * constructor and its switch case must agree on which value goes into which field.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object host, extra, list, payload;
    public final SharedPreferencesManager prefs;
    /**
     * Both constructors store position and groupId, and onClick passes them on unchanged; for kind
     * 1, groupId is separate from the group_id that onClick reads from the intent.
     */
    public final int position, groupId;
    // Selects which click action this listener performs.
    public final int kind;

    public ClickHandler(MemberBinding binding, kotlin.jvm.internal.Ref.IntRef ref, MemberList list, int position, v2.f_2 sheetDialog, int groupId, SharedPreferencesManager prefs) {
        kind = 0;
        this.host = binding;
        this.extra = ref;
        this.list = list;
        this.position = position;
        this.payload = sheetDialog;
        this.groupId = groupId;
        this.prefs = prefs;
    }

    /**
     * For this constructor, extra holds the adapter, list holds searchByNameText and payload holds
     * monthText, matching the casts in the default case.
     */
    public ClickHandler(TransactionList activity, SharedPreferencesManager prefs, TransactionMemberAdapter adapter, String searchByNameText, String monthText, int position, int groupId) {
        kind = 1;
        this.host = activity;
        this.prefs = prefs;
        this.extra = adapter;
        this.list = searchByNameText;
        this.payload = monthText;
        this.position = position;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MemberBinding binding = (MemberBinding) host;
                kotlin.jvm.internal.Ref.IntRef ref = (kotlin.jvm.internal.Ref.IntRef) extra;
                MemberList list = (MemberList) this.list;
                v2.f_2 sheetDialog = (v2.f_2) payload;
                int No_Flag = MemberList.DEFAULT_STATE;
                // The click itself only builds AddMemberAction from the stored fields and hands it
                // to w_2.j, with the trailing null and 3 passed as given.
                w_2.j(w_2.a(E_2.b), null, new AddMemberAction(binding, ref, list, position, sheetDialog, groupId, prefs, null), 3);
            }
            break;
            default: {
                TransactionList activity = (TransactionList) host;
                TransactionMemberAdapter adapter = (TransactionMemberAdapter) extra;
                String searchByNameText = (String) list;
                String monthText = (String) payload;
                // A new dialog and layout are made on every click, so nothing from an earlier
                // sheet is reused.
                final v2.f_2 dialog = new v2.f_2(activity);
                View root = activity.getLayoutInflater().inflate(2131492902, null, false);

                // Looks up every required view of the dialog layout; a missing one ends in the throw below.
                int id;
                requiredViews:
                {
                    // id is set before each lookup and keeps the failed one when the block is
                    // left; for example, if the button is found but the view under 2131296379 is
                    // not, the throw reports that id's resource name.
                    id = 2131296368;
                    Button btnSubmit = (Button) ViewFinder.findChildViewById(root, id);
                    if (btnSubmit == null) break requiredViews;
                    id = 2131296379;
                    CardView cvCategoryThree = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryThree == null) break requiredViews;
                    id = 2131296380;
                    CardView cvCategoryTwo = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryTwo == null) break requiredViews;
                    id = 2131296381;
                    CardView cvCategoryFour = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryFour == null) break requiredViews;
                    id = 2131296382;
                    CardView cvCategoryFive = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryFive == null) break requiredViews;
                    id = 2131296383;
                    CardView cvCategorySix = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategorySix == null) break requiredViews;
                    id = 2131296384;
                    CardView cvCategorySeven = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategorySeven == null) break requiredViews;
                    id = 2131296385;
                    CardView cvCategoryEight = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryEight == null) break requiredViews;
                    id = 2131296386;
                    CardView cvCategoryOne = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryOne == null) break requiredViews;
                    id = 2131296387;
                    CardView cvCategoryNine = (CardView) ViewFinder.findChildViewById(root, id);
                    if (cvCategoryNine == null) break requiredViews;
                    id = 2131296388;
                    // Some views are only checked for presence and not kept, since the binding
                    // constructor does not take them.
                    if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296389;
                    EditText amountEdit = (EditText) ViewFinder.findChildViewById(root, id);
                    if (amountEdit == null) break requiredViews;
                    id = 2131296390;
                    TextView tvMonthTxn = (TextView) ViewFinder.findChildViewById(root, id);
                    if (tvMonthTxn == null) break requiredViews;
                    id = 2131296391;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296392;
                    if ((CardView) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296393;
                    TextView tvTransactionDate = (TextView) ViewFinder.findChildViewById(root, id);
                    if (tvTransactionDate == null) break requiredViews;
                    id = 2131296394;
                    if ((CardView) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296395;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296396;
                    ViewPager2 bvpMemberSelectionSlider = (ViewPager2) ViewFinder.findChildViewById(root, id);
                    if (bvpMemberSelectionSlider == null) break requiredViews;
                    id = 2131296397;
                    if ((CardView) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296398;
                    CheckBox cbMemberCheckbox = (CheckBox) ViewFinder.findChildViewById(root, id);
                    if (cbMemberCheckbox == null) break requiredViews;
                    id = 2131296399;
                    if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break requiredViews;
                    id = 2131296400;
                    RecyclerView tbrvTransactionMemberList = (RecyclerView) ViewFinder.findChildViewById(root, id);
                    if (tbrvTransactionMemberList == null) break requiredViews;
                    id = 2131296401;
                    EditText noteEdit = (EditText) ViewFinder.findChildViewById(root, id);
                    if (noteEdit == null) break requiredViews;
                    id = 2131296402;
                    if ((CardView) ViewFinder.findChildViewById(root, id) == null) break requiredViews;

                    // The inflated root must be a NestedScrollView, or this cast fails with
                    // ClassCastException.
                    NestedScrollView scrollRoot = (NestedScrollView) root;
                    TransactionSheetBinding binding = new TransactionSheetBinding(scrollRoot, btnSubmit, cvCategoryThree, cvCategoryTwo, cvCategoryFour, cvCategoryFive, cvCategorySix, cvCategorySeven, cvCategoryEight, cvCategoryOne, cvCategoryNine, amountEdit, tvMonthTxn, tvTransactionDate, bvpMemberSelectionSlider, cbMemberCheckbox, tbrvTransactionMemberList, noteEdit);
                    dialog.setContentView(scrollRoot);

                    // Clears the stored transaction member id and name each time the sheet opens,
                    // so a choice from an earlier sheet does not carry over.
                    prefs.setInt("Trans_mem_id", 0);
                    prefs.setString("Trans_mem_name", "");

                    // Falls back to 0 when the intent has no group_id extra; this id, not the
                    // groupId field, is the one used for observing and loading members.
                    final int group_id = activity.getIntent().getIntExtra("group_id", 0);

                    // Members are laid out three per row.
                    tbrvTransactionMemberList.setLayoutManager(new GridLayoutManager(activity, 3));
                    tbrvTransactionMemberList.setAdapter(adapter);
                    // The month text view shows the string passed in as searchByNameText, while
                    // monthText goes only to the date picker listener.
                    tvMonthTxn.setText(searchByNameText);

                    MemberViewModel memberViewModel = activity.memberViewModel;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; it only ends the branch.
                    if (memberViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("memberViewModel");
                        throw null;
                    }
                    // Subscribes with the activity as owner, through a wrapper around a lambda
                    // that holds the adapter.
                    memberViewModel.observeMembers(group_id).observe(activity, new ObserverWrapper(new TransactionObserverLambda(6, adapter), 3));

                    // One holder, starting with an empty list, is shared by MemberLoadJob and the
                    // checkbox listener, so a list either one stores in element is seen by the
                    // other.
                    final Ref.ObjectRef memberListHolder = new Ref.ObjectRef();
                    memberListHolder.element = new ArrayList<>();
                    w_2.j(w_2.a(E_2.b), null, new MemberLoadJob(activity, group_id, binding, memberListHolder, prefs, null), 3);

                    // payingMember starts at 0 and paying_member at the saved Paying_member
                    // string, or empty if none is saved; the page listener and the submit listener
                    // receive the same two holders.
                    final kotlin.jvm.internal.Ref.IntRef payingMember = new kotlin.jvm.internal.Ref.IntRef();
                    Ref.ObjectRef paying_member = new Ref.ObjectRef();
                    paying_member.element = prefs.getString("Paying_member", "");

                    MemberSelectionListener memberSelectionListener = new MemberSelectionListener(activity, group_id, paying_member, payingMember);
                    bvpMemberSelectionSlider.registerOnPageChangeCallback(memberSelectionListener);


                    // Uses the same group_id and list holder as the load job above.
                    cbMemberCheckbox.setOnCheckedChangeListener(new MemberFilterToggleListener(adapter, prefs, activity, group_id, memberListHolder));

                    // All nine category listeners and the submit listener share this holder, which
                    // starts as an empty string.
                    final Ref.ObjectRef categorySelected = new Ref.ObjectRef();
                    categorySelected.element = "";

                    // Indices do not follow the card names: cvCategoryOne gets 0, cvCategoryFive
                    // 1, cvCategoryTwo 2, cvCategoryEight 3 and so on, so reordering these lines
                    // changes the index each card passes.
                    cvCategoryOne.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 0));
                    cvCategoryFive.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 1));
                    cvCategoryTwo.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 2));
                    cvCategoryEight.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 3));
                    cvCategoryThree.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 4));
                    cvCategorySix.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 5));
                    cvCategoryFour.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 6));
                    cvCategoryNine.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 7));
                    cvCategorySeven.setOnClickListener(new CategoryClickListener(binding, activity, categorySelected, 8));


                    final Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so January is 0; year, month and day are
                    // passed as read to the date picker listener.
                    final int year = calendar.get(Calendar.YEAR);
                    final int month = calendar.get(Calendar.MONTH);
                    final int day = calendar.get(Calendar.DAY_OF_MONTH);
                    Date currentTime = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(currentTime, "getTime(...)");

                    // The visible date uses day-month-year order, while the shared date holder
                    // keeps a year-month-day string; both come from the same Calendar read.
                    tvTransactionDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(currentTime));
                    Ref.ObjectRef date = new Ref.ObjectRef();
                    // format receives the time as a millisecond number, which DateFormat accepts
                    // in place of a Date.
                    date.element = new SimpleDateFormat("yyyy-MM-dd").format(currentTime.getTime());

                    tvTransactionDate.setOnClickListener(new DatePickerClickListener(activity, year, month, day, monthText, binding, date));

                    // monthFilter starts at 0 and goes only to the submit listener.
                    final kotlin.jvm.internal.Ref.IntRef monthFilter = new kotlin.jvm.internal.Ref.IntRef();
                    // The submit listener receives every shared holder plus the dialog, so it sees
                    // the latest category, date and payer set in this sheet.
                    btnSubmit.setOnClickListener(new SearchClickListener(binding, monthFilter, activity, paying_member, categorySelected, date, prefs, position, searchByNameText, group_id, payingMember, dialog, groupId));

                    Window window = dialog.getWindow();
                    // getWindow can return null, so the soft input mode is set only when a window
                    // exists; pan mode shifts the window so the focused field stays above the
                    // keyboard.
                    if (window != null) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    }
                    dialog.show();
                    // Returning here skips the missing-view throw after the block.
                    return;
                }
                // Reached only by breaking out of the block, with id still holding the view that
                // was not found.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
