/*
 * Sends a plain-text ACTION_SEND intent with the app name as subject and a store link built from
 * the running package name. It goes through a chooser titled "Share via".
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.pelrivex.letsread.MainMenu;
import com.pelrivex.letsread.R;

public final class ShareClickListener implements View.OnClickListener {
    public final MainMenu menu;

    public ShareClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        String packageName = menu.getPackageName();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // getPackageName makes the link point at whatever package is running this code.
        String shareText = "How much you know? https://play.google.com/store/apps/details?id=" + packageName;
        intent.putExtra("android.intent.extra.SUBJECT", menu.getResources().getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", shareText);
        // createChooser asks for a target each time instead of using a remembered default app.
        menu.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
