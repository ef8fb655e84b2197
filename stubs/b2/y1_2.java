/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): marks the set-up done and runs the queued callbacks. */
package b2;

import java.util.ArrayList;

public final class y1_2 implements Runnable {
    private final z1_2 manager;

    public y1_2(z1_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<a2.c_2> queued;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            queued = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (a2.c_2 callback : queued) {
            callback.a();
        }
    }
}
