package appbase;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's plain screens; it adds nothing to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
