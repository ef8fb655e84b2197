package ads;

/**
 * Loads the consent form once the consent update has succeeded.
 */
public final class ConsentCallback implements x4.d {
    public final ConsentActivity activity;

    public ConsentCallback(ConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.loadConsentForm();
    }
}
