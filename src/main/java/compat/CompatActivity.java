package compat;

/** Minified name of androidx.appcompat.app.AppCompatActivity (the app's activities extend it). */
public class CompatActivity extends g.j_2 {
}
