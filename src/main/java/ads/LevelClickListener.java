/*
 * Opens MainActivity for the tapped level, passing the view's tag, the data string and the menu's
 * high score. It also counts the click toward an interstitial ad. The count is kept on the manager
 * and copied to the application, so a manager for a new activity resumes it.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.pelrivex.letsread.MainActivity;
import com.pelrivex.letsread.MainMenu;

public final class LevelClickListener implements View.OnClickListener {
    public final String data;
    public final MainMenu menu;

    public LevelClickListener(MainMenu menu, String data) {
        this.menu = menu;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Go to the next Activity
        Intent intent = new Intent(menu, MainActivity.class);
        // Every level view needs a tag, or toString throws.
        intent.putExtra("iLevel", view.getTag().toString());
        intent.putExtra("Data", data);
        intent.putExtra("Score", menu.highScore);

        InterstitialAdManager manager = menu.adManager;
        if (manager.remainingAds >= 0) {
            manager.clickCount++;
            // With showInterval 5, the fifth counted click shows a held ad. If none is loaded,
            // each later click tries again, since only the ad callback resets clickCount.
            if (manager.clickCount >= manager.showInterval) {
                //show interstitial
                if (manager.interstitialAd != null) {
                    manager.interstitialAd.d(manager.activity);
                }
            }
            manager.app.clickCount = manager.clickCount;
        }

        // Starts the level whether or not an ad was shown.
        menu.startActivity(intent);
    }
}
