/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): an interstitial ad; a load answers on the main looper after a round trip's delay. */
package d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public final class a_2 {
    private c_2 callback;

    public static void a(Context context, String adUnitId, w1.e_2 request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadCallback.i(new a_2()), 1000L);
    }

    public void b(c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        // Shown and, as nothing is on it, closed at once.
        if (callback != null) {
            callback.h();
            callback.e();
        }
    }
}
