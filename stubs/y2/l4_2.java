/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the log. */
package y2;

import android.util.Log;

public final class l4_2 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void f(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
