package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// View binding of ExportActivity's layout (activity_export); ExportActivity looks the views up and
// reads them by letter, the export helpers by name: f is the loading overlay (loadingLayout,
// progressOverlay), i and d the PDF and Excel options, k the currency label (titleText), l the
// total (amountText), n the transaction count (countText).
public final class ExportBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final Button c;
    public final TextView d;
    public final TextView e;
    public final RelativeLayout f;
    public final ConstraintLayout g;
    public final RecyclerView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final LinearLayout m;
    public final TextView n;
    public final RecyclerView o;
    public final TextView p;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout progressOverlay;
    public final TextView pdfOption;
    public final TextView excelOption;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView countText;

    public ExportBinding(ConstraintLayout root, ImageView backButton, Button exportButton, TextView excelOption,
                         TextView groupNameText, RelativeLayout loadingLayout, ConstraintLayout mainLayout,
                         RecyclerView memberRecycler, TextView pdfOption, TextView headingText, TextView currencyText,
                         TextView totalText, LinearLayout summaryLayout, TextView countText,
                         RecyclerView transactionRecycler, TextView transactionHeader) {
        this.a = root;
        this.b = backButton;
        this.c = exportButton;
        this.d = excelOption;
        this.e = groupNameText;
        this.f = loadingLayout;
        this.g = mainLayout;
        this.h = memberRecycler;
        this.i = pdfOption;
        this.j = headingText;
        this.k = currencyText;
        this.l = totalText;
        this.m = summaryLayout;
        this.n = countText;
        this.o = transactionRecycler;
        this.p = transactionHeader;
        this.loadingLayout = loadingLayout;
        this.progressOverlay = loadingLayout;
        this.pdfOption = pdfOption;
        this.excelOption = excelOption;
        this.titleText = currencyText;
        this.amountText = totalText;
        this.countText = countText;
    }
}
