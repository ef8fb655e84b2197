/*
 * A key that can stand in for a base key. It stores a function that casts a generic element to the
 * typed one, plus the topmost key of its chain of base keys.
 */
package app.coroutine.context;

import functions.UnaryFunction;

import runtime.Checks;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final UnaryFunction<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Checks.checkParamNotNull(baseKey, "baseKey");
        this.safeCast = (UnaryFunction<CoroutineContext.Element, E>) (UnaryFunction) safeCast;
        // Chained keys share one topKey. If the base is itself an AbstractContextKey, its topKey
        // is reused, so a key built on a key built on K ends with topKey K.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }

    public final E cast(CoroutineContext.Element element) {
        Checks.checkParamNotNull(element, "element");
        return this.safeCast.invoke(element);
    }
}
