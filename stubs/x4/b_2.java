/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent form and its dismissed listener. */
package x4;

public interface b_2 {
    interface a_2 {
        void a();
    }
}
