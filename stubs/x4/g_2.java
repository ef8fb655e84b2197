/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's load success listener. */
package x4;

public interface g_2 {
    void a(c3.j_2 form);
}
