package app.listeners;

import android.view.View;

import app.export.CreateGroupTask;

import com.cyvanex.groupshare.activities.GroupList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Ref;

/**
 * Reads the node under the code typed into GroupList's join sheet, once. A missing node is
 * refused with the refresh's message; otherwise the loading overlay shows and CreateGroupTask
 * stores the group, its members and its transactions, after which the sheet is dismissed.
 */
public final class JoinGroupListener implements ValueEventListener {
    public final GroupList groupList;
    public final v2.f_2 sheet;
    public final String code;

    public JoinGroupListener(GroupList groupList, v2.f_2 sheet, String code) {
        this.groupList = groupList;
        this.sheet = sheet;
        this.code = code;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null) {
            this.groupList.getCustomSnackBar().show("Group Not Found");
            return;
        }
        this.groupList.getBinding().loadingLayout.setVisibility(View.VISIBLE);
        DataSnapshot group = snapshot.child("Group");
        o4.w_2.j(o4.w_2.a(o4.E_2.b), null, new CreateGroupTask(new Ref.IntRef(), this.groupList,
                String.valueOf(group.child("Group Name").getValue()), String.valueOf(group.child("Group Currency").getValue()),
                String.valueOf(group.child("Group Created").getValue()), this.code, snapshot, snapshot.getRef(), this.sheet, null), 3);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
