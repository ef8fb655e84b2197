/*
 * A collection of elements looked up by key, where each element is itself a one-element context.
 * Merging and lookups are built from fold, get and minusKey.
 */
package app.coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;

public interface CoroutineContext {
    <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementFns {
            public static <E extends Element> E getElement(Element base, Key<E> key) {
                Checks.checkParamNotNull(key, "key");
                // Returns this element only when its key equals the requested one, otherwise null.
                // A null key fails the parameter check.
                return !Checks.areEqual(base.getKey(), key) ? null : (E) base;
            }

            public static CoroutineContext removeKey(Element base, Key<?> key) {
                Checks.checkParamNotNull(key, "key");
                // Removing this element's own key yields the empty context. Any other key leaves
                // the element as it is.
                return Checks.areEqual(base.getKey(), key) ? EmptyContext.INSTANCE : base;
            }
        }
    }
}
