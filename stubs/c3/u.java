/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): creates the form's presenter. */
package c3;

public final class u implements n0_2<t_2> {
    private final j0_2 form;

    public u(m0_2 context, n0_2 formContext, n0_2<r0_2> settings, e_2 executor, j0_2 form, n0_2<f_2> store) {
        this.form = form;
    }

    @Override
    public t_2 c() {
        return new t_2(form);
    }
}
