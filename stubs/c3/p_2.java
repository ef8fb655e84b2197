/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's web view. */
package c3;

import android.os.Handler;
import android.webkit.WebView;

public final class p_2 extends WebView {
    public final t_2 a;

    public p_2(r_2 context, Handler handler, t_2 presenter) {
        super(context);
        a = presenter;
    }
}
