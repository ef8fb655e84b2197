/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the background executors. */
package y2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class h4_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
