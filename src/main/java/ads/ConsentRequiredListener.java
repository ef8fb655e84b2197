/*
 * Handed to the form when the status reads 0; on a() it calls loadConsentForm again only if the
 * status has become 3.
 */
package ads;

public final class ConsentRequiredListener implements x4.b_2.a_2 {
    public final ConsentActivity activity;

    @Override
    public final void a() {
        if (this.activity.consentInfo.a() == 3) {
            this.activity.loadConsentForm();
        }
    }

    public ConsentRequiredListener(ConsentActivity activity) {
        this.activity = activity;
    }
}
