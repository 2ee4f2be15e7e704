package n0;

/** Minified name of androidx.recyclerview.widget.RecyclerView.Adapter, over the app's holders. */
public abstract class z_2 extends recycler.RecyclerAdapter {
}
