/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's component builder: c the consent component, d the form data. */
package androidx.appcompat.widget;

public final class l_2 {
    public final Object c;
    public c3.n_2 d;

    public l_2(Object component) {
        c = component;
    }
}
