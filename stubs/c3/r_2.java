/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the context that the form's web view is built in. */
package c3;

import android.content.Context;
import android.content.ContextWrapper;

public final class r_2 extends ContextWrapper {
    public r_2(Context base) {
        super(base);
    }
}
