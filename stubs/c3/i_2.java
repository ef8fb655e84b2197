/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's load and error callbacks. */
package c3;

public final class i_2 {
    public final x4.g_2 a;
    public final x4.f_2 b;

    public i_2(x4.g_2 loaded, x4.f_2 failed) {
        a = loaded;
        b = failed;
    }
}
