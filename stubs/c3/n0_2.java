/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a provider. */
package c3;

public interface n0_2<T> {
    T c();
}
