package g;

/** Minified name of androidx.appcompat.app.AppCompatActivity (the app's activities extend it). */
public class j_2 extends androidx.appcompat.app.AppCompatActivity {
}
