/*
 * The merge step used when one context is folded into another. For each element it removes any
 * entry with the same key from the accumulated context and then adds the element back. If an
 * interceptor is present, it is placed outermost.
 */
package app.coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;
import runtime.LambdaBase;

public final class ContextCombiner extends LambdaBase implements BinaryFunction {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public final Object invoke(Object accumulated, Object item) {
        CoroutineContext acc = (CoroutineContext) accumulated;
        CoroutineContext.Element element = (CoroutineContext.Element) item;
        CoroutineContext result = element;

        Checks.checkParamNotNull(acc, "acc");
        Checks.checkParamNotNull(result, "element");
        CoroutineContext newCombined = acc.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.INSTANCE;
        // If removing the key leaves nothing, the element alone becomes the result.
        if (newCombined != empty) {
            // The interceptor is always kept as the outermost element
            Interceptor.InterceptorKey interceptorKey = Interceptor.InterceptorKey.INSTANCE;
            Interceptor interceptor = newCombined.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(element, newCombined);
            } else {
                CoroutineContext rest = newCombined.minusKey(interceptorKey);
                // Example: if the accumulator holds only interceptor I, the result is
                // CombinedContext(I, element). If it also holds other entries R, the result is
                // CombinedContext(I, CombinedContext(element, R)).
                if (rest == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {
                    result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
            }
        }

        return result;
    }
}
