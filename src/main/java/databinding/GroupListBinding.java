/*
 * Inflates the group list screen without a parent and keeps its buttons, recycler and loading
 * views, so the screen can use root as its content and wire up the rest. mainLayout is the same
 * ConstraintLayout as root. joinButton is found by id inside the constructor instead of being
 * passed in like the other views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvanex.groupshare.R;

// View binding of GroupList's layout (activity_group_list).
public final class GroupListBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final Button addButton;
    public final Button joinButton;
    public final ImageView menuButton;
    public final ImageView searchButton;
    public final ImageView profileButton;
    public final RecyclerView groupRecycler;
    public final FrameLayout loadingLayout;
    public final ImageView loadingIcon;

    private GroupListBinding(ConstraintLayout root, Button addButton, ImageView menuButton, ImageView searchButton,
                             ImageView profileButton, RecyclerView groupRecycler, FrameLayout loadingLayout, ImageView loadingIcon) {
        this.root = root;
        this.mainLayout = root;
        this.addButton = addButton;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.profileButton = profileButton;
        this.groupRecycler = groupRecycler;
        this.loadingLayout = loadingLayout;
        this.loadingIcon = loadingIcon;
        // findViewById runs on the newly inflated root, so joinButton is null unless
        // groupListJoinButton is in the layout itself; a view added later would not be found here.
        this.joinButton = root.findViewById(R.id.groupListJoinButton);
    }

    public static GroupListBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, root has no parent-based layout parameters until the caller
        // attaches it, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_group_list, null, false);
        return new GroupListBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.groupListAddButton),
                ViewBindings.findChildViewById(root, R.id.groupListMenuButton),
                ViewBindings.findChildViewById(root, R.id.groupListSearchButton),
                ViewBindings.findChildViewById(root, R.id.groupListProfileButton),
                ViewBindings.findChildViewById(root, R.id.groupListRecycler),
                ViewBindings.findChildViewById(root, R.id.groupListLoadingLayout),
                ViewBindings.findChildViewById(root, R.id.groupListLoadingIcon));
    }
}
