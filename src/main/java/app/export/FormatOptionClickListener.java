/*
 * Handles clicks on the two export format options. On a click it stores "PDF" (kind 0) or "Excel"
 * (any other kind) in the shared selectionRef. It gives the clicked option a fixed background
 * resource and the other option selectedBackground, then swaps the two text colours according to
 * whether label equals "Night Theme".
 */
package app.export;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.cyvanex.groupshare.activities.ExportActivity;

// Selects PDF or Excel format and highlights the matching option
public final class FormatOptionClickListener implements View.OnClickListener {
    /**
     * Shared holder whose element is overwritten with the chosen format string on each click; any
     * code holding the same ObjectRef sees the new value.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef selectionRef;

    /**
     * Put on the option that was not clicked; the clicked option gets the fixed resource instead.
     */
    public final Drawable selectedBackground;

    public final ExportActivity activity;

    /**
     * Compared with "Night Theme" to pick which of the two colours goes to the chosen option.
     */
    public final String label;

    /**
     * 0 selects PDF; every other value selects Excel.
     */
    public final int kind;

    public FormatOptionClickListener(kotlin.jvm.internal.Ref.ObjectRef formatRef, ExportActivity exportActivity, Drawable drawable, String str,int type) {
        this.kind=type;
        this.selectionRef = formatRef;
        this.activity = exportActivity;
        this.selectedBackground = drawable;
        this.label = str;
    }

    @Override
    public final void onClick(View view) {
        String str4=label;
        Drawable drawable=selectedBackground;
        ExportActivity exportActivity=activity;
        kotlin.jvm.internal.Ref.ObjectRef formatRef=selectionRef;
        switch (kind) {
            case 0:
                int i2=ExportActivity.DEFAULT_STATE;

                formatRef.element="PDF";
                ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setBackgroundResource(2131165330);
                ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setBackground(drawable);
                // In the night theme the chosen option gets colour 2131034145 and the other gets
                // 2131034934; otherwise the two are reversed.
                if (e4.i.a(str4, "Night Theme") == true) {
                    ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setTextColor(exportActivity.getColor(2131034145));
                    ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setTextColor(exportActivity.getColor(2131034934));
                    return;
                } else {
                    ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setTextColor(exportActivity.getColor(2131034934));
                    ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setTextColor(exportActivity.getColor(2131034145));
                    return;
                }

            default:
                int i3=ExportActivity.DEFAULT_STATE;

                // Mirrors case 0 with the roles of the two options swapped.
                formatRef.element="Excel";
                ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setBackgroundResource(2131165330);
                ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setBackground(drawable);
                if (e4.i.a(str4, "Night Theme") == true) {
                    ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setTextColor(exportActivity.getColor(2131034145));
                    ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setTextColor(exportActivity.getColor(2131034934));
                    return;
                } else {
                    ((TextView) ((TextView) exportActivity.getBinding().excelOption)).setTextColor(exportActivity.getColor(2131034934));
                    ((TextView) ((TextView) exportActivity.getBinding().pdfOption)).setTextColor(exportActivity.getColor(2131034145));
                    return;
                }

        }
    }
}
