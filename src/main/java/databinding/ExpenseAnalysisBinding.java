package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of ExpenseAnalysis's layout (activity_expense_analysis); ExpenseAnalysis looks the
// views up. n is the root, o the back button, p the title, q the category list.
public final class ExpenseAnalysisBinding {
    public final ConstraintLayout n;
    public final ImageView o;
    public final TextView p;
    public final RecyclerView q;

    public ExpenseAnalysisBinding(ConstraintLayout root, ImageView backButton, TextView titleText, RecyclerView categoryRecycler) {
        this.n = root;
        this.o = backButton;
        this.p = titleText;
        this.q = categoryRecycler;
    }
}
