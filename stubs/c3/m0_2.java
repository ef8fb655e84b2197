/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): a provider of one fixed instance. */
package c3;

public final class m0_2<T> implements n0_2<T> {
    private final T instance;

    public m0_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T c() {
        return instance;
    }
}
