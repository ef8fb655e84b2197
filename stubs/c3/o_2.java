/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's web view client: a finished page means the form has loaded. */
package c3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class o_2 extends WebViewClient {
    private final p_2 formView;

    public o_2(p_2 formView) {
        this.formView = formView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        formView.a.a();
    }
}
