/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a form error in the making. */
package c3;

import androidx.lifecycle.d0_2;

public final class s0 {
    private final String message;
    private final int code;

    public s0(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public d0_2 a() {
        return new d0_2(code, message);
    }
}
