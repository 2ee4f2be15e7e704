/*
 * Opens the delete confirmation dialog for one group. The dialog offers device-only, cloud-only
 * and both-ways deletion, plus cancel. The dialog is built and created first, so the single
 * `AlertDialog` instance can be handed to every button listener. The uploaded-options section is
 * shown only for groups whose code is the literal "Uploaded". The `theme` field is passed through
 * to the device-delete listener only; `token` and `preferences` go only to the cloud and both-ways
 * listeners.
 */
package app.group.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.groupdb.GroupViewModel;
import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;
import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import databinding.DeleteDialogBinding;

public final class DeleteGroupClickListener implements View.OnClickListener {
    public final Context context;
    public final GroupViewModel repository;
    public final Group group;
    public final MemberViewModel memberRepository;
    public final SharedPreferencesManager preferences;
    public final TransactionViewModel viewModel;
    public final String groupCode;
    public final String token;
    public final int theme;

    public DeleteGroupClickListener(Context context, String groupCode, Group group, GroupViewModel groupViewModel, MemberViewModel memberViewModel,
                    TransactionViewModel transactionViewModel, int theme, String token, SharedPreferencesManager sharedPreferencesManager) {
        this.context = context;
        this.groupCode = groupCode;
        this.group = group;
        this.repository = groupViewModel;
        this.memberRepository = memberViewModel;
        this.viewModel = transactionViewModel;
        this.theme = theme;
        this.token = token;
        this.preferences = sharedPreferencesManager;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, 2131887214);
        DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(this.context));
        // `root` here is only the uploaded-options container, not the dialog's root view. It is
        // toggled below.
        View root = (LinearLayout) dialogBinding.uploadedOptionsLayout;
        builder.setView((LinearLayout) dialogBinding.root);
        Button button = (Button) dialogBinding.deleteDeviceButton;
        button.setText("Yes\nDevice");
        // `create()` must run before the listeners are attached, because each of them takes this
        // `dialog` reference.
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // `getWindow()` can return null, so animation and gravity are applied only when a window
        // exists. Gravity 80 anchors the dialog at the bottom.
        if (window != null) {
            window.setWindowAnimations(2131887214);
            window.setGravity(80);
        }
        // Visibility 0 is `VISIBLE` and 8 is `GONE`. Any other code hides the section and removes
        // its space from the layout. `groupCode` must be non-null or `equals` throws.
        if (this.groupCode.equals("Uploaded")) {
            root.setVisibility(0);
        } else {
            root.setVisibility(8);
        }
        ((TextView) dialogBinding.titleText).setText("Delete '" + this.group.getGroupName() + "' ?");
        // The cloud listener is built with mode 2 and cancel with mode 0. Those values choose
        // behaviour inside those listener classes.
        button.setOnClickListener(new GroupDialogClickListener(this.repository, this.group, this.memberRepository, this.viewModel, dialog, this.theme, this.context));
        ((Button) dialogBinding.deleteCloudButton).setOnClickListener(new MultiActionClickListener(this.token, this.preferences, this.group, dialog, 2));
        ((Button) dialogBinding.deleteBothButton).setOnClickListener(new ConfirmActionClickListener(this.repository, this.group, this.memberRepository, this.viewModel, this.token, this.preferences, dialog));
        ((Button) dialogBinding.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }
}
