/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): gives one consent component per application. */
package c3;

import android.app.Application;
import android.content.Context;

public final class o0_2 {
    private static d component;

    public static synchronized d a(Context context) {
        Context app = context.getApplicationContext();
        if (component == null || component.c.c() != app) {
            component = new d((Application) app);
        }
        return component;
    }
}
