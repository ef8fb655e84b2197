/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the debug settings and their builder. */
package x4;

import android.content.Context;

public final class a_2 {
    public static final class a_3 {
        public int c;
        public boolean d;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
