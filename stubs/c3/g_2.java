/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): creates the form's context from the application. */
package c3;

import android.content.Context;

public final class g_2 implements n0_2<r_2> {
    private final m0_2 appFactory;

    public g_2(m0_2 appFactory, int kind) {
        this.appFactory = appFactory;
    }

    @Override
    public r_2 c() {
        return new r_2((Context) appFactory.c());
    }
}
