/*
 * A context element that holds one fixed key and acts as a context containing only itself. Lookup
 * and removal compare the given key with the stored one, and fold calls the operation once on this
 * element. plus merges another context by folding it onto this element through ContextCombiner.
 */
package app.coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Checks.checkParamNotNull(operation, "operation");
        return operation.invoke(initial, this);
    }

    public CoroutineContext plus(CoroutineContext context) {
        Checks.checkParamNotNull(context, "context");
        // An empty argument returns this element unchanged. Otherwise each element of the argument
        // is folded in, starting from this element, so an argument element replaces any entry with
        // the same key.
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ContextCombiner.INSTANCE);
    }

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        Checks.checkParamNotNull(key, "key");
        this.key = key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementFns.getElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementFns.removeKey(this, key);
    }
}
