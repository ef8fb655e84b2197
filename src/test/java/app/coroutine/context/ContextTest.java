/*
 * Unit tests for the context types, built from two keyed Named elements and an Interceptor
 * element. They check lookup and replacement through plus, removal through minusKey including
 * identity when nothing changes, that an interceptor always folds last, how nested
 * AbstractContextKeys resolve to a top key, and that a null argument fails at once.
 */
package app.coroutine.context;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ContextTest {
    static final class Named extends AbstractContextElement {
        final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }
    }

    static final class TestInterceptor extends AbstractContextElement implements Interceptor {
        TestInterceptor() {
            super(Interceptor.InterceptorKey.INSTANCE);
        }
    }

    /**
     * Anonymous subclasses make each key a distinct object, so A and B never match each other's
     * elements.
     */
    static final CoroutineContext.Key<Named> A = new CoroutineContext.Key<Named>() { };
    static final CoroutineContext.Key<Named> B = new CoroutineContext.Key<Named>() { };
    final Named a = new Named(A, "a");
    final Named b = new Named(B, "b");
    final TestInterceptor interceptor = new TestInterceptor();

    /**
     * Collects elements in fold order; the same list is handed back at each step, so the result
     * shows the sequence in which fold visits the elements.
     */
    static List<CoroutineContext.Element> order(CoroutineContext context) {
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void plusGetsEachBackAndReplacesTheSameKey() {
        CoroutineContext both = a.plus(b);
        assertSame(a, both.get(A));
        assertSame(b, both.get(B));
        Named other = new Named(A, "other");
        assertSame(other, a.plus(other).get(A));
        assertSame(a, a.plus(EmptyContext.INSTANCE));
    }

    @Test
    public void minusKeyGivesTheRestOrTheSameContext() {
        CoroutineContext both = a.plus(b);
        assertSame(b, both.minusKey(A));
        assertSame(a, both.minusKey(B));
        CoroutineContext.Key<Named> absent = new CoroutineContext.Key<Named>() { };
        assertSame(both, both.minusKey(absent));
        assertNull(both.get(absent));
    }

    @Test
    public void interceptorStaysOutermost() {
        // Whichever side the interceptor starts on, it comes out last in fold order, after a and b
        // in their given order.
        assertEquals(List.of(a, interceptor), order(a.plus(interceptor)));
        assertEquals(List.of(a, interceptor), order(interceptor.plus(a)));
        assertEquals(List.of(a, b, interceptor), order(interceptor.plus(a.plus(b))));
    }

    @Test
    public void keysCollapseToTheirBaseAndCastThroughSafeCast() {
        AbstractContextKey<Named, Named> sub = new AbstractContextKey<Named, Named>(A, e -> e instanceof Named ? (Named) e : null) { };
        // sub is built over A and nested over sub, and both report A as topKey, so a chain of keys
        // resolves to its first base.
        AbstractContextKey<Named, Named> nested = new AbstractContextKey<Named, Named>(sub, e -> null) { };
        assertSame(A, sub.topKey);
        assertSame(A, nested.topKey);
        assertSame(a, sub.cast(a));
        assertNull(sub.cast(interceptor));
    }

    @Test
    public void nullParameterThrows() {
        // The message names the null parameter, here the one called context.
        NullPointerException error = assertThrows(NullPointerException.class, () -> a.plus(null));
        assertTrue(error.getMessage().contains("context"));
    }
}
