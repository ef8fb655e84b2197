/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the flag store. */
package b2;

public final class n_2 {
    public static final n_2 d = new n_2();
    public final y2.q_2 c = new y2.q_2();
}
