/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's load failure listener. */
package x4;

public interface f_2 {
    void b(androidx.lifecycle.d0_2 error);
}
