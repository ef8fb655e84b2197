/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent update: consent is required, and a form is ready. */
package c3;

import android.app.Activity;

import androidx.lifecycle.d0_2;

public final class w0 implements Runnable {
    static final String BASE_URL = "https://localhost/consent/";
    static final String PAGE = "<html><body><h3>Ads in this app</h3>"
            + "<p>This app shows ads. Close this form to agree.</p></body></html>";
    private final y0_2 updater;
    private final x4.d success;

    public w0(y0_2 updater, Activity activity, x4.e_2 params, x4.d success, d0_2 failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        updater.store.status(2);
        updater.formLoader.b.set(new n_2(BASE_URL, PAGE));
        success.a();
    }
}
