/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the flags; k is the background set-up flag, off. */
package y2;

import android.content.Context;

public final class q_2 {
    public static final w k = new w(false);

    public static void a(Context context) {
    }

    public Object a(w flag) {
        return flag.c();
    }
}
