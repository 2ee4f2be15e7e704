/*
 * Rebuilds one member's balance card from two transaction cursors, packaged as a Kotlin Function2
 * that takes a coroutine scope and a Continuation. invoke makes a fresh copy through a with the
 * given completion and runs t on it, so every copy shares the captured cursors, holder, item,
 * colours and result reference. t counts rows from payForCursor as positive for their pay-for
 * member and rows from payByCursor as negative for their pay-by member, and sums them per member.
 * It may then append one detail row per non-zero member. Finally it sets the card's total, status
 * text and colours, and leaves the status in the shared result reference.
 */
package app.group.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import databinding.ItemBinding;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.content.res.ResourcesCompat;
import com.cyvanex.groupshare.R;
import kotlin.math.MathKt;

public final class BalanceSummaryUpdater extends V3.f_2 implements Function2<Object, Object, Object> {
    /**
     * Any non-zero value enables the update; with 0, t returns Unit without reading the cursors or
     * changing a view.
     */
    public final int mode;
    public final Cursor payForCursor;
    public final Cursor payByCursor;
    public final MemberBalanceHolder holder;
    /**
     * Shown as-is in amountView; it takes no part in the per-member sums or in the final total.
     */
    public final int amount;
    public final MemberAdapter item;
    /**
     * Shared with whoever built this object; when mode is non-zero, t leaves "Receive", "Pay" or
     * "No" in its element.
     */
    public final Ref.ObjectRef result;
    public final Context context;
    /**
     * Only resourceId is read from each of these TypedValues, and it is turned into a colour
     * through the context field when the status is set.
     */
    public final TypedValue receiveTextColor;
    public final TypedValue receiveBackgroundColor;
    public final TypedValue payTextColor;
    public final TypedValue payBackgroundColor;
    public final TypedValue neutralBackgroundColor;

    public BalanceSummaryUpdater(int mode, Cursor payForCursor, Cursor payByCursor, MemberBalanceHolder holder, int amount,
                                 MemberAdapter item, Ref.ObjectRef result, Context context,
                                 TypedValue receiveTextColor, TypedValue receiveBackgroundColor,
                                 TypedValue payTextColor, TypedValue payBackgroundColor,
                                 TypedValue neutralBackgroundColor, Continuation completion) {
        super(completion);
        this.mode = mode;
        this.payForCursor = payForCursor;
        this.payByCursor = payByCursor;
        this.holder = holder;
        this.amount = amount;
        this.item = item;
        this.result = result;
        this.context = context;
        this.receiveTextColor = receiveTextColor;
        this.receiveBackgroundColor = receiveBackgroundColor;
        this.payTextColor = payTextColor;
        this.payBackgroundColor = payBackgroundColor;
        this.neutralBackgroundColor = neutralBackgroundColor;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new BalanceSummaryUpdater(this.mode, this.payForCursor, this.payByCursor, this.holder, this.amount, this.item, this.result, this.context, this.receiveTextColor, this.receiveBackgroundColor, this.payTextColor, this.payBackgroundColor, this.neutralBackgroundColor, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        BalanceSummaryUpdater updater = (BalanceSummaryUpdater) this.a((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        updater.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object resultValue) {
        z5.b_2.X(resultValue);
        if (this.mode != 0) {
            List entries = new ArrayList();

            int index;
            Pair pair;
            // moveToNext walks on from wherever the cursor currently is, so a cursor already at
            // its end adds nothing; a row lacking either column is skipped instead of failing.
            while (this.payForCursor.moveToNext()) {
                index = this.payForCursor.getColumnIndex("transaction_payfor_member");
                int columnIndex = this.payForCursor.getColumnIndex("transaction_amount");
                if (index >= 0 && columnIndex >= 0) {
                    String member = this.payForCursor.getString(index);
                    // Each amount is rounded on its own before any summing, so two rows of 0.4
                    // give 0 and 0, not 1. roundToInt rounds a .5 upward, so 12.5 becomes 13, and
                    // a pay-by 12.5 becomes -13 after negation.
                    int value = MathKt.roundToInt(this.payForCursor.getDouble(columnIndex));
                    pair = TuplesKt.to(member, value);
                    entries.add(pair);
                }
            }

            while (this.payByCursor.moveToNext()) {
                index = this.payByCursor.getColumnIndex("transaction_payby_member");
                int columnIndex = this.payByCursor.getColumnIndex("transaction_amount");
                if (index >= 0 && columnIndex >= 0) {
                    String member = this.payByCursor.getString(index);
                    int value = -MathKt.roundToInt(this.payByCursor.getDouble(columnIndex));
                    pair = TuplesKt.to(member, value);
                    entries.add(pair);
                }
            }

            // Sum the amounts per member
            Map totals = new LinkedHashMap();
            Iterator entryListIterator = entries.iterator();

            // The LinkedHashMap keeps members in first-seen order, pay-for rows before pay-by
            // rows, and that order sets the order of the detail rows. Example: (X, 30) and (Y, 20)
            // from pay-for, then (X, -50) from pay-by, give X -20 and Y 20.
            while (entryListIterator.hasNext()) {
                pair = (Pair) entryListIterator.next();
                String key = (String) pair.getFirst();
                index = ((Number) pair.getSecond()).intValue();
                if (totals.containsKey(key)) {
                    index = ((Number) P3.v_2.l0(totals, key)).intValue() + index;
                    totals.put(key, index);
                } else {
                    totals.put(key, index);
                }
            }

            ItemBinding amountBinding = this.holder.binding;
            ItemBinding binding = this.holder.binding;
            amountBinding.amountView.setText(String.valueOf(this.amount));
            binding.symbolView.setText(this.item.searchText);
            ((TextView) binding.totalSymbolView).setText(this.item.searchText);

            int totalAmount = 0;
            rows: {
                // Rows are built unless the item is selectable and its purpose is something other
                // than "Update". In that case only the signed totals are summed, and sortOrder is
                // left alone.
                if (this.item.selectable) {
                    String purpose = this.item.purpose;
                    // purpose is only read when selectable is true, and a null purpose then throws
                    // UninitializedPropertyAccessException.
                    if (purpose == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purpose");
                        throw null;
                    }
                    if (!purpose.equals("Update")) {
                        for (Object totalEntry : totals.entrySet()) {
                            totalAmount += ((Number) ((Map.Entry) totalEntry).getValue()).intValue();
                        }
                        break rows;
                    }
                }

                // Each pass that builds rows advances sortOrder, and marks the item selectable
                // once sortOrder equals the member count. With 3 members and sortOrder 1, it
                // becomes 2 and selectable is false; the next pass reaches 3 and sets it true,
                // after which non-Update passes skip row building.
                this.item.selectable = ++this.item.sortOrder == this.item.members.size();
                totalAmount = 0;
                Iterator entryIterator = totals.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    String key = (String) entry.getKey();
                    index = ((Number) entry.getValue()).intValue();
                    String type;
                    if (index < 0) {
                        type = "Pay";
                    } else {
                        type = "Receive";
                    }

                    totalAmount += index;
                    ItemBinding view = binding;
                    // The details container is made visible for every entry, zero ones included,
                    // but stays as it was when totals is empty.
                    binding.detailsContainer.setVisibility(View.VISIBLE);
                    View rootView = view.rootView;
                    Context context = rootView.getContext();
                    // A zero total adds nothing to the sum and gets no row; new rows are appended
                    // after whatever the container already holds.
                    if (index != 0) {
                        LinearLayout row = new LinearLayout(context);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the
                        // container's width and wraps its height.
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                        row.setLayoutParams(rowParams);
                        Drawable rowBackground = context.getDrawable(2131034934);
                        row.setBackground(rowBackground);
                        // 0 is LinearLayout.HORIZONTAL and 17 is Gravity.CENTER, so the five
                        // children sit side by side, centred.
                        row.setOrientation(0);
                        row.setGravity(17);
                        ImageView icon = new ImageView(context);
                        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(50, 50);
                        icon.setLayoutParams(iconParams);
                        // type comes from the sign of the total, so it is always "Pay" or
                        // "Receive" and exactly one image branch runs.
                        if (type.equals("Pay")) {
                            icon.setImageResource(2131165485);
                        } else if (type.equals("Receive")) {
                            icon.setImageResource(2131165488);
                        }

                        icon.setContentDescription(context.getString(2131820768));
                        TextView symbolText = new TextView(context);
                        LinearLayout.LayoutParams symbolParams = new LinearLayout.LayoutParams(-2, -2);
                        symbolText.setLayoutParams(symbolParams);
                        symbolText.setText(" " + this.item.searchText + " ");
                        symbolText.setTextSize(11.0F);
                        symbolText.setTextColor(context.getColor(2131034145));
                        TextView amountText = new TextView(context);
                        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
                        amountText.setLayoutParams(amountParams);
                        // The signed total is shown, so a debit keeps its minus sign, e.g. "-20 ".
                        amountText.setText(index + " ");
                        Typeface typeface = ResourcesCompat.getFont(context, R.font.amount_font);
                        amountText.setTypeface(typeface);
                        amountText.setGravity(17);
                        amountText.setTextColor(context.getColor(2131034145));
                        amountText.setTextSize(15.0F);
                        ImageView arrow = new ImageView(context);
                        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(55, 50);
                        arrow.setLayoutParams(arrowParams);
                        if (type.equals("Pay")) {
                            arrow.setImageResource(2131165490);
                        } else if (type.equals("Receive")) {
                            arrow.setImageResource(2131165398);
                        }

                        TextView nameText = new TextView(context);
                        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -1);
                        nameText.setLayoutParams(nameParams);
                        String shortName;
                        if (key != null) {
                            shortName = m4.m_2.E0(key, " ");
                        } else {
                            shortName = null;
                        }

                        nameText.setText(" " + shortName + " ");
                        nameText.setTypeface(null, 1);
                        nameText.setTextColor(context.getColor(2131034145));
                        // API 27 and later set uniform auto-size directly; older versions do so
                        // only when the view implements AutoSizeableTextView. Both use sizes 10 to
                        // 15 in steps of 1, with unit 1, which is TypedValue.COMPLEX_UNIT_DIP.
                        if (Build.VERSION.SDK_INT >= 27) {
                            nameText.setAutoSizeTextTypeUniformWithConfiguration(10, 15, 1, 1);
                        } else if (nameText instanceof AutoSizeableTextView) {
                            ((AutoSizeableTextView) nameText).setAutoSizeTextTypeUniformWithConfiguration(10, 15, 1, 1);
                        }

                        // Children are added in display order: icon, searchText, amount, arrow,
                        // name.
                        row.addView(icon);
                        row.addView(symbolText);
                        row.addView(amountText);
                        row.addView(arrow);
                        row.addView(nameText);
                        view.detailsContainer.addView(row);
                    }
                }
            }

            // totalAmount holds the signed sum from whichever branch ran above. Its sign alone
            // picks the status, and totalView shows the same value, minus sign included; context
            // here is the field, since the loop's own context is scoped to that loop.
            if (totalAmount > 0) {
                this.result.element = "Receive";
                ((TextView) binding.totalView).setText(String.valueOf(totalAmount));
                ((TextView) binding.statusView).setText("Receive");
                ((TextView) binding.statusView).setTextColor(context.getColor(receiveTextColor.resourceId));
                binding.statusBackground.setBackgroundColor(context.getColor(receiveBackgroundColor.resourceId));
            } else if (totalAmount < 0) {
                this.result.element = "Pay";
                ((TextView) binding.totalView).setText(String.valueOf(totalAmount));
                ((TextView) binding.statusView).setText("Pay");
                ((TextView) binding.statusView).setTextColor(context.getColor(payTextColor.resourceId));
                binding.statusBackground.setBackgroundColor(context.getColor(payBackgroundColor.resourceId));
            } else {
                // A zero total, which includes two empty cursors, sets "No" and a two-line label;
                // this branch leaves the status text colour as it was.
                this.result.element = "No";
                ((TextView) binding.totalView).setText(String.valueOf(totalAmount));
                ((TextView) binding.statusView).setText("No\nReceive/Pay");
                binding.statusBackground.setBackgroundColor(context.getColor(neutralBackgroundColor.resourceId));
            }
        }

        return Unit.INSTANCE;
    }
}
