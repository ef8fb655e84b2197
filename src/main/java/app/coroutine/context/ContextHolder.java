/*
 * Implemented by any type that can hand out its coroutine context.
 */
package app.coroutine.context;

public interface ContextHolder<T> {
    CoroutineContext getContext();
}
