/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a null check. */
package v2;

public final class b_2 {
    public static <T> T o(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
