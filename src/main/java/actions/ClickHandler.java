package actions;

import android.app.Activity;
import android.view.View;

/** A screen's back button (kinds 3 to 7, one per screen): closes the screen it was given. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) target).finish();
    }
}
