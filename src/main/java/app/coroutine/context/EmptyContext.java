/*
 * The context with no elements, shared as one instance. fold returns the initial value, get finds
 * nothing and minusKey returns the same instance.
 */
package app.coroutine.context;

import functions.BinaryFunction;

import java.io.Serializable;

import runtime.Checks;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // There are no elements, so the operation is never called.
        return initial;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Checks.checkParamNotNull(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, and equality stays with object identity.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Checks.checkParamNotNull(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
