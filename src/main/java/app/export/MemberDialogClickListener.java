/*
 * Each click builds a new dialog on the member list screen and inflates a fresh MemberBinding into
 * it. It switches that binding to the edit section and hands the submit button to a ClickHandler.
 * The handler gets the dialog along with every stored field, so those values reach the submit step
 * as they were given.
 */
package app.export;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import bindings.MemberBinding;

import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

/**
 * Opens the member dialog when clicked.
 */
public final class MemberDialogClickListener implements View.OnClickListener{

    public final MemberList memberList;
    public final kotlin.jvm.internal.Ref.IntRef memberIdRef;
    public final int dialogMode;
    public final int memberPosition;
    public final SharedPreferencesManager prefs;

    public MemberDialogClickListener(MemberList memberList, kotlin.jvm.internal.Ref.IntRef memberIdRef,
                                     int dialogMode, int memberPosition, SharedPreferencesManager prefs){
        this.memberList=memberList;
        this.dialogMode=dialogMode;
        this.memberPosition=memberPosition;
        this.prefs=prefs;
        this.memberIdRef=memberIdRef;
    }

    @Override
    public final void onClick(View view){
        v2.f_2 dialog = new v2.f_2(memberList);
        MemberBinding dialogBinding = MemberBinding.inflate(memberList.getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        dialogBinding.defaultSection.setVisibility(View.GONE);
        dialogBinding.editSection.setVisibility(View.VISIBLE);
        dialogBinding.submitButton.setOnClickListener(new ClickHandler(dialogBinding, memberIdRef,
                memberList, dialogMode, dialog, memberPosition, prefs));
        // The window can be null, hence the check; adjust-pan moves the dialog up so the focused
        // field stays visible above the keyboard.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        dialog.show();
    }
}
