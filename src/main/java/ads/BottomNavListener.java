package ads;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrivex.letsread.MainActivity;

/**
 * It keeps only a reference to the activity it was created for.
 */
public final class BottomNavListener implements BottomNavigationView.b_2 {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
