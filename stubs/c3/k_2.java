/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): creates the consent form. */
package c3;

public final class k_2 implements n0_2<j_2> {
    private final n0_2<f_2> store;
    private final m0_2 formData;
    private final q_2 views;

    public k_2(m0_2 context, n0_2<c_2> client, n0_2 formContext, n0_2<f_2> store, m0_2 formData, q_2 views) {
        this.store = store;
        this.formData = formData;
        this.views = views;
    }

    @Override
    public j_2 c() {
        return new j_2(store.c(), (n_2) formData.c(), views);
    }
}
