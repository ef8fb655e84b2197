/*
 * Marker interface whose single shared InterceptorKey instance is the key every interceptor
 * element is stored and looked up under.
 */
package app.coroutine.context;

/**
 * The element that ContextCombiner keeps outermost in a combined context.
 */
public interface Interceptor extends CoroutineContext.Element {
    final class InterceptorKey implements CoroutineContext.Key<Interceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}
