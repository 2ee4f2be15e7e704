/*
 * Holds the views of one category card, each passed in already found; nothing is looked up or
 * inflated here.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

// View binding of a category card of ExpenseAnalysis (category_card); CategoryAdapter looks the
// views up. The expand listener reads rows as detailsLayout, badge as arrowIcon and card as cardView.
public final class ItemBinding {
    public final LinearLayout root;
    public final ImageView badge;
    public final CardView card;
    /**
     * cardShadow is stored as given and, unlike card, has no second name.
     */
    public final CardView cardShadow;
    public final TextView amountText;
    public final ProgressBar progress;
    public final TextView titleText;
    public final TextView currencyText;
    public final LinearLayout rows;
    public final ImageView icon;
    public final LinearLayout detailsLayout;
    public final ImageView arrowIcon;
    public final CardView cardView;

    /**
     * detailsLayout, arrowIcon and cardView get the same objects as rows, badge and card, so code
     * using either name acts on the same view. No argument is checked for null.
     */
    public ItemBinding(LinearLayout root, ImageView badge, CardView card, CardView cardShadow, TextView amountText,
                       ProgressBar progress, TextView titleText, TextView currencyText, LinearLayout rows, ImageView icon) {
        this.root = root;
        this.badge = badge;
        this.card = card;
        this.cardShadow = cardShadow;
        this.amountText = amountText;
        this.progress = progress;
        this.titleText = titleText;
        this.currencyText = currencyText;
        this.rows = rows;
        this.icon = icon;
        this.detailsLayout = rows;
        this.arrowIcon = badge;
        this.cardView = card;
    }
}
