/*
 * Coroutine body that builds a member dashboard's payment summary from two database cursors and
 * then refreshes a list adapter. When the transaction count is non-zero, it turns pay-for rows
 * into positive and pay-by rows into negative whole amounts, sums them per member in first-seen
 * order, writes the payment and receipt counts, and adds one row of views per member with a
 * non-zero net. It always ends by giving the transactions and type text to the MixedListAdapter.
 */
package app.export;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.group.ui.MixedListAdapter;

import kotlin.collections.MapsKt;

import com.cyvanex.groupshare.activities.Member_Dashboard;

import kotlin.coroutines.Continuation;

import coroutines.JobScope;

import fonts.FontHelper;

import functions.Callback2;

import kotlin.jvm.internal.Intrinsics;

import lang.UnitValue;
import kotlin.Pair;

import mathutils.MathHelpers;

import results.ResultChecks;

import suspendsupport.SuspendTask;

import text.StringHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TransactionSummaryUpdater extends SuspendTask implements Callback2 {
    /**
     * Only compared with zero: any non-zero value lets the summary be built, whatever the cursors
     * hold.
     */
    public final int $transactionCount;
    /**
     * Both cursors are read forward from their current position, so rows already passed before
     * this job runs are not counted.
     */
    public final Cursor $payForCursor;
    public final Cursor $payByCursor;
    public final Member_Dashboard $this_with;
    public final int $paymentCount;
    public final int $receiptCount;
    public final String $type_text;
    public final MixedListAdapter $adapter;
    public final ArrayList $transactions;

    public TransactionSummaryUpdater(int transactionCount, Cursor cursor, Cursor cursor2, Member_Dashboard member_Dashboard, int i2, int i3, String typeText, MixedListAdapter mixedListAdapter, ArrayList arrayList, Continuation continuation) {
        super(continuation);
        this.$transactionCount = transactionCount;
        this.$payForCursor = cursor;
        this.$payByCursor = cursor2;
        this.$this_with = member_Dashboard;
        this.$paymentCount = i2;
        this.$receiptCount = i3;
        this.$type_text = typeText;
        this.$adapter = mixedListAdapter;
        this.$transactions = arrayList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies every captured value into a fresh instance bound to the new continuation, so
        // invoke runs the body on that copy.
        return new TransactionSummaryUpdater(this.$transactionCount, this.$payForCursor, this.$payByCursor, this.$this_with, this.$paymentCount, this.$receiptCount, this.$type_text, this.$adapter, this.$transactions, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        JobScope jobScope = (JobScope) scope;
        // The scope only serves as create's second argument; invokeSuspend's return value is
        // ignored, and Unit is returned.
        TransactionSummaryUpdater updater = (TransactionSummaryUpdater) create((Continuation) continuation, jobScope);
        kotlin.Unit unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any cursor is read.
        ResultChecks.throwOnFailure(obj);
        String typeText = this.$type_text;
        if (this.$transactionCount != 0) {
            // Net balance per member: paid-for amounts count positive, paid-by amounts negative
            ArrayList<Pair> arrayList = new ArrayList<>();
            Cursor cursor2 = this.$payForCursor;
            while (cursor2.moveToNext()) {
                // Indexes are looked up per row; getColumnIndex gives -1 for a missing column, and
                // such rows add nothing.
                int columnIndex = cursor2.getColumnIndex("transaction_payfor_member");
                int columnIndex2 = cursor2.getColumnIndex("transaction_amount");
                if (columnIndex >= 0 && columnIndex2 >= 0) {
                    String string = cursor2.getString(columnIndex);
                    // Each row is rounded before summing, so rounding can shift totals: 10.4 and
                    // 10.4 give 10 + 10 = 20, not 21 from 20.8.
                    int amount = MathHelpers.roundToInt(cursor2.getDouble(columnIndex2));
                    Integer valueOf = Integer.valueOf(amount);
                    arrayList.add(new Pair(string, valueOf));
                }
            }
            Cursor cursor = this.$payByCursor;
            while (cursor.moveToNext()) {
                int columnIndex3 = cursor.getColumnIndex("transaction_payby_member");
                int columnIndex4 = cursor.getColumnIndex("transaction_amount");
                if (columnIndex3 >= 0 && columnIndex4 >= 0) {
                    String string2 = cursor.getString(columnIndex3);
                    // Negated after rounding, so a pay-by amount of 20.4 becomes -20.
                    int amount2 = -MathHelpers.roundToInt(cursor.getDouble(columnIndex4));
                    Integer valueOf2 = Integer.valueOf(amount2);
                    arrayList.add(new Pair(string2, valueOf2));
                }
            }
            // LinkedHashMap keeps insertion order, so members appear as first met, pay-for cursor
            // first. A member with pay-for 13 and pay-by -20 ends at -7.
            LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
            for (Pair pair : arrayList) {
                String str = (String) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                if (linkedHashMap.containsKey(str)) {
                    int sum = ((Number) MapsKt.getValue(linkedHashMap, str)).intValue() + intValue;
                    linkedHashMap.put(str, new Integer(sum));
                } else {
                    linkedHashMap.put(str, new Integer(intValue));
                }
            }
            Member_Dashboard member_Dashboard = this.$this_with;
            ((TextView) member_Dashboard.getBinding().paymentCountText).setText(String.valueOf(this.$paymentCount));
            ((TextView) member_Dashboard.getBinding().receiptCountText).setText(String.valueOf(this.$receiptCount));
            for (Map.Entry<String, Integer> entry : linkedHashMap.entrySet()) {
                String str2 = entry.getKey();
                int intValue2 = ((Number) entry.getValue()).intValue();
                // A negative net becomes a Pay row, so -7 reads "Pay 7 to" the member; a positive
                // net becomes Receive, and zero is dropped below.
                String str3 = intValue2 < 0 ? "Pay" : "Receive";
                Intrinsics.checkNotNull(typeText);
                Context context = ((LinearLayout) member_Dashboard.getBinding().rootLayout).getContext();
                // Zero nets add no row, so a member whose payments and receipts cancel out is left
                // out of the summary.
                if (intValue2 != 0) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans the container's
                    // width while its children wrap their content. Margins are in pixels.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins(0, 8, 0, 8);
                    linearLayout.setLayoutParams(layoutParams);
                    // Orientation 0 is horizontal, so the five children line up left to right:
                    // badge card, type text, amount, to/from and name.
                    linearLayout.setOrientation(0);
                    CardView cardView = new CardView(context, null);
                    cardView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    cardView.setRadius(10.0f);
                    cardView.setCardElevation(10.0f);
                    // str3 is always Receive or Pay, so every badge card gets one of these two
                    // color resources.
                    if (str3.equals("Receive")) {
                        cardView.setCardBackgroundColor(context.getColor(2131034922));
                    } else if (str3.equals("Pay")) {
                        cardView.setCardBackgroundColor(context.getColor(2131034923));
                    }
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMargins(10, 5, 10, 5);
                    textView.setLayoutParams(layoutParams2);
                    if (str3.equals("Receive")) {
                        textView.setText("Receive");
                    } else {
                        textView.setText(" Pay ");
                    }
                    textView.setTextColor(context.getColor(2131034934));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    cardView.addView(textView);
                    TextView textView2 = new TextView(context);
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams3.setMargins(20, 0, 10, 0);
                    textView2.setLayoutParams(layoutParams3);
                    textView2.setText(typeText);
                    textView2.setTextSize(11.0f);
                    TextView textView3 = new TextView(context);
                    textView3.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    // The value is shown without its sign, so a Pay row reads as, for example, "20 ".
                    textView3.setText(Math.abs(intValue2) + " ");
                    // The amount uses a font resource loaded through FontHelper and gravity 17,
                    // which is Gravity.CENTER.
                    textView3.setTypeface(FontHelper.getFont(context, 2131230721));
                    textView3.setGravity(17);
                    textView3.setTextSize(16.0f);
                    TextView textView4 = new TextView(context);
                    textView4.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    if (str3.equals("Pay")) {
                        textView4.setText("to");
                    } else if (str3.equals("Receive")) {
                        textView4.setText("from");
                    }
                    TextView textView5 = new TextView(context);
                    textView5.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    // The name is passed through partAtDelimiter with a space delimiter and padded
                    // with spaces; the null check keeps a null name away from that helper.
                    textView5.setText(" " + (str2 != null ? StringHelpers.partAtDelimiter(str2, " ") : null) + " ");
                    textView5.setTypeface(null, 1);
                    textView5.setTextSize(16.0f);
                    linearLayout.addView(cardView);
                    linearLayout.addView(textView2);
                    linearLayout.addView(textView3);
                    linearLayout.addView(textView4);
                    linearLayout.addView(textView5);
                    ((LinearLayout) member_Dashboard.getBinding().summaryContainer).addView(linearLayout);
                }
            }
        }
        // Reached whether or not the summary was built, so a null type text throws here even when
        // transactionCount is zero.
        Intrinsics.checkNotNull(typeText);
        MixedListAdapter mixedListAdapter = this.$adapter;
        // The adapter takes this list object itself and redraws with typeText as its header.
        mixedListAdapter.items = this.$transactions;
        mixedListAdapter.header = typeText;
        mixedListAdapter.notifyDataSetChanged();
        return UnitValue.INSTANCE;
    }
}
