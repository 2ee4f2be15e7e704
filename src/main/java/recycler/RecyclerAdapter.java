package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Minified name of androidx.recyclerview.widget.RecyclerView.Adapter, over the app's holders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<n0.X_2> {
}
