/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): runs the set-up on the second background executor. */
package b2;

import android.content.Context;

public final class x1_2 extends w1_2 {
    public x1_2(z1_2 manager, Context context) {
        super(manager, context);
    }
}
