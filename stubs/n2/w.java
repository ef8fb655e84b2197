/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the form's time-out (kind 1): an error when the page never reported loaded. */
package n2;

public final class w implements Runnable {
    private final int kind;
    private final Object target;

    public w(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            c3.i_2 callbacks = ((c3.j_2) target).i.getAndSet(null);
            if (callbacks != null) {
                callbacks.b.b(new c3.s0("Web view timed out.", 4).a());
            }
        }
    }
}
