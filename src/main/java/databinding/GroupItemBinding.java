/*
 * Bundles the views of one group row, which arrive already found, so row code reaches them through
 * fields instead of lookups. Each second name is one more reference to the same view object, not a
 * copy: text set through shareText is what statusText shows, because both point at the sync
 * button. Three views are found with findViewById under root while the constructor runs, so root
 * must already hold its children by then.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.cyvanex.groupshare.R;

// View binding of one group row (layout group_item); Group_Adapter looks the views up. The row
// helpers read some views by other names: rowGroupAddMember (viewButton), addTransactionButton
// (editButton), spinner (currencySpinner), groupNameInput (groupEditText), codeInput (codeText),
// shareButton/shareText/shareStatusText/statusText (syncButton), countText (extraText),
// detailsLayout (bottomLayout), exportButton (moreButton); transactionsSection is the row's total
// with its currency (rowTotalLayout), hidden while the group has no transactions, so that the
// Members and Transactions buttons (expandLayout) stay; the
// name editing flips buttonRow (the editor with its tick, rowEditLayout), progressBar (groupNameText)
// and doneButton (actionButton); progress is the row's progress view (rowProgress). Group_Adapter
// looks up neither rowEditLayout, rowProgress nor rowTotalLayout.
public final class GroupItemBinding {
    public final CardView root;
    public final LinearLayout cardLayout;
    public final CardView card;
    public final Button viewButton;
    public final Button editButton;
    public final Spinner currencySpinner;
    public final TextView createdOnText;
    public final LinearLayout topLayout;
    public final ImageView deleteButton;
    public final ImageView actionButton;
    public final LinearLayout expandLayout;
    public final LinearLayout actionsLayout;
    public final CardView moreButton;
    public final ImageView groupNameLayout;
    public final TextView groupNameText;
    public final EditText groupEditText;
    public final LinearLayout codeLayout;
    public final ImageView importIcon;
    public final ImageView importButton;
    public final Button syncButton;
    public final EditText codeText;
    public final ImageView hideButton;
    public final LinearLayout bottomLayout;
    public final CardView infoButton;
    public final SwitchCompat syncSwitch;
    public final TextView codeLabel;
    public final TextView syncStatusText;
    public final TextView extraText;
    public final TextView currencyText;
    public final View divider;
    public final ImageView widgetIcon;
    public final Button rowGroupAddMember;
    public final Button addTransactionButton;
    public final Spinner spinner;
    public final EditText groupNameInput;
    public final EditText codeInput;
    public final Button shareButton;
    public final Button shareText;
    public final Button shareStatusText;
    public final Button statusText;
    public final TextView countText;
    public final LinearLayout detailsLayout;
    public final LinearLayout transactionsSection;
    public final LinearLayout buttonRow;
    public final CardView exportButton;
    public final ImageView doneButton;
    public final ProgressBar progress;
    public final TextView progressBar;

    /**
     * Every argument is stored as given, with no null checks, so a null passed in stays null in
     * its field and in any alias of it.
     */
    public GroupItemBinding(
            CardView root,
            LinearLayout cardLayout,
            CardView card,
            Button viewButton,
            Button editButton,
            Spinner currencySpinner,
            TextView createdOnText,
            LinearLayout topLayout,
            ImageView deleteButton,
            ImageView actionButton,
            LinearLayout expandLayout,
            LinearLayout actionsLayout,
            CardView moreButton,
            ImageView groupNameLayout,
            TextView groupNameText,
            EditText groupEditText,
            LinearLayout codeLayout,
            ImageView importIcon,
            ImageView importButton,
            Button syncButton,
            EditText codeText,
            ImageView hideButton,
            LinearLayout bottomLayout,
            CardView infoButton,
            SwitchCompat syncSwitch,
            TextView codeLabel,
            TextView syncStatusText,
            TextView extraText,
            TextView currencyText,
            View divider,
            ImageView widgetIcon) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.card = card;
        this.viewButton = viewButton;
        this.editButton = editButton;
        this.currencySpinner = currencySpinner;
        this.createdOnText = createdOnText;
        this.topLayout = topLayout;
        this.deleteButton = deleteButton;
        this.actionButton = actionButton;
        this.expandLayout = expandLayout;
        this.actionsLayout = actionsLayout;
        this.moreButton = moreButton;
        this.groupNameLayout = groupNameLayout;
        this.groupNameText = groupNameText;
        this.groupEditText = groupEditText;
        this.codeLayout = codeLayout;
        this.importIcon = importIcon;
        this.importButton = importButton;
        this.syncButton = syncButton;
        this.codeText = codeText;
        this.hideButton = hideButton;
        this.bottomLayout = bottomLayout;
        this.infoButton = infoButton;
        this.syncSwitch = syncSwitch;
        this.codeLabel = codeLabel;
        this.syncStatusText = syncStatusText;
        this.extraText = extraText;
        this.currencyText = currencyText;
        this.divider = divider;
        this.widgetIcon = widgetIcon;
        // From here on, each field only points at a view stored above. Passing a different view
        // for one argument therefore moves every alias tied to it; passing another button as
        // syncButton, for example, changes four fields.
        this.rowGroupAddMember = viewButton;
        this.addTransactionButton = editButton;
        this.spinner = currencySpinner;
        // groupNameInput and codeInput are the same EditTexts as groupEditText and codeText, so
        // text typed there reads back the same through either name.
        this.groupNameInput = groupEditText;
        this.codeInput = codeText;
        this.shareButton = syncButton;
        this.shareText = syncButton;
        this.shareStatusText = syncButton;
        this.statusText = syncButton;
        // countText and extraText share one TextView, so the last setText through either name
        // wins.
        this.countText = extraText;
        // detailsLayout is bottomLayout, so hiding it under one name hides it under both.
        this.detailsLayout = bottomLayout;
        // findViewById searches root and its descendants and returns null when the id is absent.
        // transactionsSection, buttonRow and progress can therefore be null for a layout without
        // those ids, and code that toggles them has to allow for that.
        this.transactionsSection = root.findViewById(R.id.rowTotalLayout);
        this.buttonRow = root.findViewById(R.id.rowEditLayout);
        // exportButton is the moreButton CardView, not a Button, so its clicks are set on the
        // card.
        this.exportButton = moreButton;
        // doneButton and actionButton are one ImageView, so a click listener set through one
        // replaces a listener set through the other.
        this.doneButton = actionButton;
        // progress holds the ProgressBar found by id, while progressBar on the next line holds the
        // group-name TextView.
        this.progress = root.findViewById(R.id.rowProgress);
        this.progressBar = groupNameText;
    }
}
