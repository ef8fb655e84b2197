package ads;

/**
 * Keeps the activity for the consent update callback and adds no behavior of its own.
 */
public final class ConsentCallback implements x4.d {
    public final ConsentActivity activity;

    public ConsentCallback(ConsentActivity activity) {
        this.activity = activity;
    }
}
