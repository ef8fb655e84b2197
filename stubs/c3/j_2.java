/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent form; a(...) shows its web view in a dialog, and closing it gives consent. */
package c3;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 implements x4.b_2 {
    public final n_2 d;
    public final Object e;
    public p_2 g;
    public final AtomicReference<i_2> i = new AtomicReference<>();
    private final f_2 store;

    j_2(f_2 store, n_2 data, q_2 views) {
        this.store = store;
        d = data;
        e = views;
    }

    public void a(Activity activity, x4.b_2.a_2 listener) {
        if (g.getParent() != null) {
            ((ViewGroup) g.getParent()).removeView(g);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(g);
        dialog.setOnDismissListener(closed -> {
            store.status(3);
            listener.a();
        });
        dialog.show();
    }
}
