/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): an ad request and its builder. */
package w1;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
