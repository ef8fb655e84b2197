/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the callback of an ad: i loaded, g failed, h shown, e dismissed, j failed to show. */
package androidx.activity.result;

public abstract class c_2 {
    public c_2() {
    }

    public c_2(int kind) {
    }

    public void i(Object ad) {
    }

    public void g(w1.i_2 error) {
    }

    public void h() {
    }

    public void e() {
    }

    public void j() {
    }
}
