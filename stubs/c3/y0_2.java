/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent updater and its executor. */
package c3;

import java.util.concurrent.Executor;

public final class y0_2 {
    public final Executor c;
    final f_2 store;
    final m_2 formLoader;

    y0_2(Executor executor, f_2 store, m_2 formLoader) {
        c = executor;
        this.store = store;
        this.formLoader = formLoader;
    }
}
