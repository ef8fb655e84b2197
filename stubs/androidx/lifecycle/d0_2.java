/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a form error, a code and a message. */
package androidx.lifecycle;

public final class d0_2 {
    public final int a;
    public final String b;

    public d0_2() {
        this(0, "");
    }

    public d0_2(int code, String message) {
        a = code;
        b = message;
    }
}
