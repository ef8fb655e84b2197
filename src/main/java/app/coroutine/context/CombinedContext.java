/*
 * A node of a persistent chain of context elements, holding one element in front of the rest. get
 * asks this element first and then the rest. fold folds the rest before applying the operation to
 * this element, so this node's element is visited last. minusKey rebuilds only the nodes in front
 * of a removed key and returns the same instance when nothing matched, which callers can check
 * with ==.
 */
package app.coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;

/**
 * An outermost element in front of the rest of a context.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext.Element element;
    private final CoroutineContext rest;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Checks.checkParamNotNull(operation, "operation");
        return operation.invoke(rest.fold(initial, operation), element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Checks.checkParamNotNull(key, "key");
        E found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Checks.checkParamNotNull(key, "key");
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        if (newRest == rest) {
            return this;
        }
        // When the removal leaves nothing behind this element, the bare element is returned
        // instead of a node wrapping an empty rest.
        return newRest == EmptyContext.INSTANCE ? element : new CombinedContext(element, newRest);
    }
}
