/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's presenter: hands the loaded form to the stored load callback. */
package c3;

public final class t_2 {
    private final n0_2 form;

    t_2(n0_2 form) {
        this.form = form;
    }

    public void a() {
        j_2 loaded = (j_2) form.c();
        i_2 callbacks = loaded.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.a.a(loaded);
        }
    }
}
