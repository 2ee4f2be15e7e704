/*
 * Handles the sheet's submit tap. It reads the note field, turns a blank note into "NA", and
 * launches a TransactionNotifyJob on the background dispatcher with every value captured at
 * construction plus that note. The member, category and type holders are passed as the Ref objects
 * themselves, not as their current elements.
 */
package app.export;

import android.view.View;
import android.widget.EditText;

import bindings.TransactionSheetBinding;

import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import dialogs.SheetDialog;

import kotlin.jvm.internal.Ref;

import text.StringHelpers;

public final class SearchClickListener implements View.OnClickListener {
    public final TransactionSheetBinding $binding;
    public final Ref.IntRef $callback;
    public final TransactionList $context;
    public final Ref.ObjectRef $categoryHolder;
    public final int $filterId;
    public final String $filterName;
    public final int $mode;
    public final Ref.ObjectRef $memberList;
    public final SheetDialog $listHolder;
    public final Ref.IntRef $resultHolder;
    public final int $sortOrder;
    public final Ref.ObjectRef $typeHolder;
    public final SharedPreferencesManager preferences;

    /**
     * Argument order differs from field order: the three ObjectRef arguments fill memberList,
     * categoryHolder and typeHolder in that order, and i2, i3 and i4 go to mode, filterId and
     * sortOrder.
     */
    public SearchClickListener(TransactionSheetBinding binding, Ref.IntRef callback, TransactionList transactionList, Ref.ObjectRef exportRequest, Ref.ObjectRef exportRequest2, Ref.ObjectRef exportRequest3, SharedPreferencesManager sharedPreferencesManager, int i2, String str, int i3, Ref.IntRef resultHolder, SheetDialog sheetDialog, int i4) {
        this.$binding = binding;
        this.$callback = callback;
        this.$context = transactionList;
        this.$memberList = exportRequest;
        this.$categoryHolder = exportRequest2;
        this.$typeHolder = exportRequest3;
        this.preferences = sharedPreferencesManager;
        this.$mode = i2;
        this.$filterName = str;
        this.$filterId = i3;
        this.$resultHolder = resultHolder;
        this.$listHolder = sheetDialog;
        this.$sortOrder = i4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransactionSheetBinding binding = this.$binding;
        // The note is read once, at tap time; edits made after the tap do not reach the job.
        String obj = ((EditText) binding.noteInput).getText().toString();
        // A blank note is stored as "NA"
        if (StringHelpers.isBlank(obj)) {
            obj = "NA";
        }
        // The job is not awaited, so onClick returns at once; the job gets the possibly replaced
        // note, never a blank one.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.background), null, new TransactionNotifyJob(this.$callback, this.$context, this.$binding, this.$memberList, this.$categoryHolder, this.$typeHolder, this.preferences, this.$mode, this.$filterName, this.$filterId, this.$resultHolder, obj, this.$listHolder, this.$sortOrder, null), 3);
    }
}
