/*
 * Keeps the member dashboard's twelve views, received as constructor arguments, and exposes eight
 * of them again under the helpers' names as extra references to the same objects. Because the
 * aliases share views, one view can have several roles: summaryLayout is also actionsLayout and
 * summaryContainer, so rows added to the summary container land inside that same block.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// View binding of Member_Dashboard's layout (activity_member_dashboard); Member_Dashboard looks the
// views up. The dashboard helpers read some views by other names: iconView (the member's name),
// menuLayout/optionsLayout/actionsLayout (the animated blocks), paymentCountText and
// receiptCountText (the two counters), rootLayout, and summaryContainer (where net rows go).
public final class MemberDashboardBinding {
    public final LinearLayout root;
    public final ImageView iconButton;
    public final LinearLayout summaryLayout;
    public final TextView currencyText;
    public final LinearLayout amountLayout;
    public final TextView detailText;
    public final LinearLayout dashboardLayout;
    public final TextView memberNameText;
    public final RecyclerView transactionRecycler;
    public final TextView secondCurrencyText;
    public final LinearLayout listLayout;
    public final TextView footerText;
    public final TextView iconView;
    public final LinearLayout menuLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout actionsLayout;
    public final TextView paymentCountText;
    public final TextView receiptCountText;
    public final LinearLayout rootLayout;
    public final LinearLayout summaryContainer;

    /**
     * No lookups or checks happen here; the caller passes views it has already found, and a null
     * argument leaves both its field and every alias of it null.
     */
    public MemberDashboardBinding(LinearLayout root, ImageView iconButton, LinearLayout summaryLayout, TextView currencyText,
                                  LinearLayout amountLayout, TextView detailText, LinearLayout dashboardLayout,
                                  TextView memberNameText, RecyclerView transactionRecycler, TextView secondCurrencyText,
                                  LinearLayout listLayout, TextView footerText) {
        this.root = root;
        this.iconButton = iconButton;
        this.summaryLayout = summaryLayout;
        this.currencyText = currencyText;
        this.amountLayout = amountLayout;
        this.detailText = detailText;
        this.dashboardLayout = dashboardLayout;
        this.memberNameText = memberNameText;
        this.transactionRecycler = transactionRecycler;
        this.secondCurrencyText = secondCurrencyText;
        this.listLayout = listLayout;
        this.footerText = footerText;
        // iconView is the memberNameText TextView, not iconButton, so text set on iconView appears
        // as the member's name.
        this.iconView = memberNameText;
        this.menuLayout = amountLayout;
        this.optionsLayout = listLayout;
        this.actionsLayout = summaryLayout;
        // paymentCountText and receiptCountText are detailText and footerText, so updating a
        // counter rewrites those texts.
        this.paymentCountText = detailText;
        this.receiptCountText = footerText;
        this.rootLayout = root;
        this.summaryContainer = summaryLayout;
    }
}
