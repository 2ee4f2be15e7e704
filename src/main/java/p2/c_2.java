package p2;

import com.google.android.gms.tasks.OnCompleteListener;

/** OnCompleteListener (play-services-tasks) of a database write under its minified name; only our listeners implement it. */
public interface c_2 extends OnCompleteListener<Void> {
}
