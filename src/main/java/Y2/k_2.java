package Y2;

import com.google.firebase.database.ValueEventListener;

/** Firebase ValueEventListener under its minified name; only our listeners implement it. */
public interface k_2 extends ValueEventListener {
}
