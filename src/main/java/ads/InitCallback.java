/*
 * Callback registered with the ads settings manager in loadAd; its a() does nothing.
 */
package ads;

public final class InitCallback implements a2.c_2 {
    @Override
    public final void a() {}
}
