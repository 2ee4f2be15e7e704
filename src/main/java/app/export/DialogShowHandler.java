/*
 * Reacts to connectivity changes by showing or dismissing a blocking "no connection" dialog.
 * invoke gets a Boolean: true dismisses any dialog in the shared holder. False builds, stores and
 * shows a new dialog unless one is already showing, then wires its retry button to a
 * ConnectionClickListener that shares the same holder and ConnectionCheck. Each handler kind gives
 * the retry listener a matching kind, so the listener casts the activity to the right screen type.
 * Kind 2 hands the whole decision to GroupList.handleConnectionChange.
 */
package app.export;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import com.cyvanex.groupshare.R;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import core.UnitResult;
import functions.Invoke1;
import kotlin.jvm.internal.Ref;

public final class DialogShowHandler implements Invoke1 {
    @Override
    public final Object invoke(Object value) {
        // Handler kind maps to retry-listener kind as 0→0, 1→1, 3→4, 4→5, and any other value
        // except 2 → 6. For example, handler kind 3 on a MemberList gives listener kind 4, whose
        // branch casts to MemberList.
        switch (kind) {
            case 0 -> {
                // The value must be a non-null Boolean; unboxing null in the if throws
                // NullPointerException.
                Boolean isConnected = (Boolean) value;
                // Dismissing keeps the dialog in the holder, so a later false finds it not showing
                // and builds a fresh one in its place.
                if (isConnected) {
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).dismiss();
                    }
                } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.styledDialogBox);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.ui_connection_dialog_layout, null);
                    Button retryButton = dialogView.findViewById(R.id.retryButton);
                    // Not cancelable, so back or an outside tap cannot close it; only a true
                    // signal or a successful retry dismisses it.
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    // Stored before show and before the button is wired, so the retry listener,
                    // which reads holder.element on click, finds this dialog.
                    holder.element = builder.create();
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).show();
                    }
                    // Listener kind 0 casts the activity to ExpenseAnalysis, so this handler kind
                    // must only be used with that screen.
                    ConnectionClickListener clickListener = new ConnectionClickListener(check, activity, holder, 0);
                    retryButton.setOnClickListener(clickListener);
                }
            }
            case 1 -> {
                Boolean isConnected = (Boolean) value;
                if (isConnected) {
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).dismiss();
                    }
                } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.styledDialogBox);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.ui_connection_dialog_layout, null);
                    Button retryButton = dialogView.findViewById(R.id.retryButton);
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    holder.element = builder.create();
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).show();
                    }
                    ConnectionClickListener clickListener = new ConnectionClickListener(check, activity, holder, 1);
                    retryButton.setOnClickListener(clickListener);
                }
            }
            case 2 -> {
                Boolean isConnected = (Boolean) value;
                // Returns whatever GroupList.handleConnectionChange returns, not UnitResult like
                // the other kinds.
                return GroupList.handleConnectionChange((GroupList) activity, holder, check, isConnected);
            }
            case 3 -> {
                Boolean isConnected = (Boolean) value;
                if (isConnected) {
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).dismiss();
                    }
                } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.styledDialogBox);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.ui_connection_dialog_layout, null);
                    Button retryButton = dialogView.findViewById(R.id.retryButton);
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    holder.element = builder.create();
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).show();
                    }
                    ConnectionClickListener clickListener = new ConnectionClickListener(check, activity, holder, 4);
                    retryButton.setOnClickListener(clickListener);
                }
            }
            case 4 -> {
                Boolean isConnected = (Boolean) value;
                if (isConnected) {
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).dismiss();
                    }
                } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.styledDialogBox);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.ui_connection_dialog_layout, null);
                    Button retryButton = dialogView.findViewById(R.id.retryButton);
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    holder.element = builder.create();
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).show();
                    }
                    // Listener kind 5 casts the activity to Member_Dashboard, so this handler kind
                    // must only be used with that screen.
                    ConnectionClickListener clickListener = new ConnectionClickListener(check, activity, holder, 5);
                    retryButton.setOnClickListener(clickListener);
                }
            }
            default -> {
                Boolean isConnected = (Boolean) value;
                if (isConnected) {
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).dismiss();
                    }
                } else if (holder.element == null || !((AlertDialog) holder.element).isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.styledDialogBox);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.ui_connection_dialog_layout, null);
                    Button retryButton = dialogView.findViewById(R.id.retryButton);
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    holder.element = builder.create();
                    if (holder.element != null) {
                        ((AlertDialog) holder.element).show();
                    }
                    ConnectionClickListener clickListener = new ConnectionClickListener(check, activity, holder, 6);
                    retryButton.setOnClickListener(clickListener);
                }
            }
        }
        // Every kind except 2 reaches here and returns UnitResult.INSTANCE.
        return UnitResult.INSTANCE;
    }

    public final int kind;
    public final AppCompatActivity activity;
    public final Ref.ObjectRef holder;
    public final ConnectionCheck check;

    /**
     * activity, holder and check are passed unchanged to each retry listener this handler creates.
     */
    public DialogShowHandler(AppCompatActivity activity, Ref.ObjectRef holder, ConnectionCheck check, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
        this.check = check;
    }
}
