package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

// Shows each value of a running animator in a TextView (the export screen's total counts up).
public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TextView textView;

    public TextUpdateListener(int kind, TextView textView) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.textView.setText(String.valueOf(animator.getAnimatedValue()));
    }
}
