/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent component: its providers, consent information and form loader. */
package c3;

import android.app.Application;

public final class d {
    public final m0_2<Application> c;
    public final n0_2<f_2> d;
    public final n0_2<c_2> e;
    public final n0_2<r0_2> g;
    public final e_2 h = new e_2();
    private final m_2 formLoader = new m_2(this);
    private final t0_2 consentInformation;

    d(Application app) {
        c = new m0_2<>(app);
        d = new m0_2<>(new f_2(app));
        e = new m0_2<>(new c_2());
        g = new m0_2<>(new r0_2());
        consentInformation = new t0_2(d.c(), new y0_2(h, d.c(), formLoader), formLoader);
    }

    public t0_2 b() {
        return consentInformation;
    }

    public m_2 c() {
        return formLoader;
    }
}
