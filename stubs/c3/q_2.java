/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form view's context and presenter sources. */
package c3;

public final class q_2 {
    public final n0_2<r_2> b;
    public final Object c;

    public q_2(n0_2 formContext, u presenters) {
        b = formContext;
        c = presenters;
    }
}
