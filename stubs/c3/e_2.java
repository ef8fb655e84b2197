/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the executor that runs consent tasks on the main looper. */
package c3;

import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        h0_2.a.post(task);
    }
}
