package base;

/** Minified name of androidx.appcompat.app.AppCompatActivity (the app's activities extend it). */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
