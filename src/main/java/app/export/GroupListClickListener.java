/*
 * Routes a click to one of GroupList's static handlers, chosen by the kind given at construction,
 * so each button gets its own instance of this one class.
 */
package app.export;

import android.view.View;

import com.cyvanex.groupshare.activities.GroupList;

public final class GroupListClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupList groupList;

    public GroupListClickListener(GroupList groupList, int kind) {
        this.kind = kind;
        this.groupList = groupList;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GroupList.onAddClick(this.groupList, view);
                break;
            case 1:
                GroupList.onMenuClick(this.groupList, view);
                break;
            case 2:
                GroupList.onSearchClick(this.groupList, view);
                break;
            // Any kind other than 0, 1 or 2, negatives included, opens the profile handler.
            default:
                GroupList.onProfileClick(this.groupList, view);
                break;
        }
    }
}
