package activity;

import androidx.appcompat.app.AppCompatActivity;

/** Minified name of androidx.appcompat.app.AppCompatActivity (the app's activities extend it). */
public class BaseActivity extends AppCompatActivity {
}
