/*
 * Holds the member list screen's views. It has no inflate method, so whoever builds it looks up
 * each view and passes it in.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of MemberList's layout (activity_member_list); MemberList looks its views up.
public final class MemberListBinding {
    public final ConstraintLayout root;
    public final CardView memberCard;
    public final ImageView backButton;
    public final ConstraintLayout mainLayout;
    public final RecyclerView memberRecycler;
    public final TextView titleText;

    /**
     * Only assigns; no view is checked, so each field is exactly what the caller passed, null
     * included.
     */
    public MemberListBinding(ConstraintLayout root, CardView memberCard, ImageView backButton, ConstraintLayout mainLayout,
                             RecyclerView memberRecycler, TextView titleText) {
        this.root = root;
        this.memberCard = memberCard;
        this.backButton = backButton;
        this.mainLayout = mainLayout;
        this.memberRecycler = memberRecycler;
        this.titleText = titleText;
    }
}
