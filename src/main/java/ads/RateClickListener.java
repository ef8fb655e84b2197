/*
 * Click handler that opens a view intent on the store details page of the running package, so the
 * link follows the package name the app is built with rather than a fixed id.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelrivex.letsread.MainMenu;

public final class RateClickListener implements View.OnClickListener {
    public final MainMenu menu;

    public RateClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // Opens this app's own store page, the one ShareClickListener shares.
        Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName());
        menu.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
    }
}
