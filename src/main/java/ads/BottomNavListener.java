/*
 * Handles bottom-navigation taps for MainActivity. The Read item is delegated to showReadScreen.
 * Any other item records "Test" or "Quiz" in the activity's currentTab and puts a new fragment
 * into fragment_frame. Any id other than nav_read or nav_test is treated as Quiz.
 */
package ads;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrivex.letsread.MainActivity;
import com.pelrivex.letsread.R;

/**
 * Switches the lesson screen between its Read, Test and Quiz tabs.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_read) {
            activity.showReadScreen();
        } else {
            // Leaving Read lets showReadScreen bring it back.
            activity.currentTab = id == R.id.nav_test ? "Test" : "Quiz";
            // Each tap builds a new fragment instance, and replace drops whatever fragment_frame
            // held before.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frame, id == R.id.nav_test ? new TestFragment() : new QuizFragment())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }
}
