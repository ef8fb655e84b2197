/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a provider that creates once and caches. */
package c3;

public final class k0_2<T> implements n0_2<T> {
    private final n0_2<T> source;
    private T instance;

    private k0_2(n0_2<T> source) {
        this.source = source;
    }

    public static <T> n0_2<T> a(n0_2<T> source) {
        return new k0_2<>(source);
    }

    @Override
    public synchronized T c() {
        if (instance == null) {
            instance = source.c();
        }
        return instance;
    }
}
