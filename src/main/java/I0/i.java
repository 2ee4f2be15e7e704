package I0;

import androidx.viewpager2.widget.ViewPager2;

/** Minified name of androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback: c = onPageSelected. */
public abstract class i extends ViewPager2.OnPageChangeCallback {
    public abstract void c(int position);

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }
}
