/*
 * Retry-button handler for the no-connection dialog, shared by several screens and chosen by kind.
 * For kinds 0, 1, 4, 5 and any value above 5, it asks the ConnectionCheck whether the screen is
 * online now. If it is, it dismisses the dialog held in the shared Ref.ObjectRef; otherwise it
 * shows that dialog again. The Ref.ObjectRef is the same holder that DialogShowHandler writes its
 * dialog into, so the listener acts on the latest dialog built. Kinds 2 and 3 pass their fields
 * straight to static GroupList handlers.
 */
package app.export;

import android.app.AlertDialog;
import android.view.View;

import bindings.MemberBinding;
import com.cyvanex.groupshare.activities.ExpenseAnalysis;
import com.cyvanex.groupshare.activities.ExportActivity;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.activities.Member_Dashboard;
import com.cyvanex.groupshare.activities.TransactionList;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import kotlin.jvm.internal.Ref;
import sheet.SheetDialog;

public final class ConnectionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The kind picks the type the activity field is cast to: 0 ExpenseAnalysis, 1
        // ExportActivity, 4 MemberList, 5 Member_Dashboard, and any other value TransactionList. A
        // kind that doesn't match the activity throws ClassCastException at the cast.
        switch (kind) {
            case 0 -> {
                if (((ConnectionCheck) connectionCheck).checkCurrent(((ExpenseAnalysis) activity))) {
                    // A null holder element means no dialog was built yet, so nothing is dismissed
                    // or shown.
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).dismiss();
                    }
                } else {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).show();
                    }
                }
            }
            case 1 -> {
                if (((ConnectionCheck) connectionCheck).checkCurrent(((ExportActivity) activity))) {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).dismiss();
                    }
                } else {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).show();
                    }
                }
            }
            // Here the three Object fields carry other types than their names say: connectionCheck
            // holds the GroupList, activity holds the MemberBinding and dialogHolder holds the
            // SheetDialog.
            case 2 -> GroupList.handleMemberSheetClick((GroupList) connectionCheck, ((MemberBinding) activity), ((SheetDialog) dialogHolder), view);
            case 3 -> GroupList.handleRetryClick((ConnectionCheck) connectionCheck, (GroupList) activity, (Ref.ObjectRef) dialogHolder, view);
            case 4 -> {
                if (((ConnectionCheck) connectionCheck).checkCurrent(((MemberList) activity))) {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).dismiss();
                    }
                } else {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).show();
                    }
                }
            }
            case 5 -> {
                if (((ConnectionCheck) connectionCheck).checkCurrent(((Member_Dashboard) activity))) {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).dismiss();
                    }
                } else {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).show();
                    }
                }
            }
            default -> {
                if (((ConnectionCheck) connectionCheck).checkCurrent(((TransactionList) activity))) {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).dismiss();
                    }
                } else {
                    if (((Ref.ObjectRef) dialogHolder).element != null) {
                        ((AlertDialog) ((Ref.ObjectRef) dialogHolder).element).show();
                    }
                }
            }
        }
    }

    public final int kind;
    public final Object connectionCheck;
    public final Object activity;
    public final Object dialogHolder;

    /**
     * Fields are typed Object so one class can serve every kind. The caller must pass types that
     * match the chosen kind, e.g. kind 4 with a MemberList activity.
     */
    public ConnectionClickListener(Object connectionCheck, Object activity, Object dialogHolder, int kind) {
        this.kind = kind;
        this.connectionCheck = connectionCheck;
        this.activity = activity;
        this.dialogHolder = dialogHolder;
    }
}
