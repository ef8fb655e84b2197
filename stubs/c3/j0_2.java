/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a provider that delegates to the one bound later to b. */
package c3;

public final class j0_2<T> implements n0_2<T> {
    public n0_2<T> b;

    @Override
    public T c() {
        return b.c();
    }
}
