/*
 * Abstract row holder that the app's RecyclerView adapters are typed on; subclasses pass their row
 * view up.
 */
package n0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Minified name of androidx.recyclerview.widget.RecyclerView.ViewHolder. */
public abstract class X_2 extends RecyclerView.ViewHolder {
    public X_2(View itemView) {
        super(itemView);
    }
}
