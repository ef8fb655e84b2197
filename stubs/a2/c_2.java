/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the set-up complete callback. */
package a2;

public interface c_2 {
    void a();
}
