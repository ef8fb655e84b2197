/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the request parameters and their builder. */
package x4;

public final class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
