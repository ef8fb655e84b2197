/*
 * Click handler that sends the menu activity to the store's developer listing, built from the
 * publisher_name string resource, which is URL-encoded so spaces or symbols stay inside the id
 * query value.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelrivex.letsread.MainMenu;
import com.pelrivex.letsread.R;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MainMenu menu;

    public MoreAppsClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // Opens the store's listing of every app by this publisher.
        Uri listing = Uri.parse("https://play.google.com/store/apps/developer?id=" + Uri.encode(menu.getString(R.string.publisher_name)));
        menu.startActivity(new Intent(Intent.ACTION_VIEW, listing));
    }
}
