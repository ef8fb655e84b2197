/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the main-thread handler. */
package c3;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
