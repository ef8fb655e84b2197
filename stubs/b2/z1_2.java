/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the MobileAds set-up. a guards b (the queued callbacks), c (set-up started) and d (set up). */
package b2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class z1_2 {
    private static final z1_2 INSTANCE = new z1_2();
    public final Object a = new Object();
    public final ArrayList<a2.c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public z1_2 f;
    public final Object g = new Object();
    private y1_2 listener;

    public static z1_2 c() {
        return INSTANCE;
    }

    public boolean b() {
        return d;
    }

    public void a(Context context) {
        f = this;
    }

    public void O(y1_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void s0(y2.t1_2 adapters) {
    }

    public void e(Context context) {
        listener.run();
    }
}
