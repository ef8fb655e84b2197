/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): runs the set-up on a background thread. */
package b2;

import android.content.Context;

public class w1_2 implements Runnable {
    private final z1_2 manager;
    private final Context context;

    public w1_2(z1_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
