/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent information. a() is the status: 0 unknown, 1 not required, 2 required, 3 obtained. */
package c3;

public final class t0_2 {
    public final f_2 a;
    public final y0_2 b;
    public final m_2 c;

    t0_2(f_2 store, y0_2 updater, m_2 formLoader) {
        a = store;
        b = updater;
        c = formLoader;
    }

    public int a() {
        return a.status();
    }
}
