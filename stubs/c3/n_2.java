/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form data: a base URL and the page. */
package c3;

public final class n_2 {
    public final String a;
    public final String b;

    public n_2(String baseUrl, String page) {
        a = baseUrl;
        b = page;
    }
}
