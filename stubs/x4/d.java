/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent update's success listener. */
package x4;

public interface d {
    void a();
}
