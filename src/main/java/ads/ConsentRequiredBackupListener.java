/*
 * A listener whose a() calls the activity's loadConsentForm when the consent status reads 3, and
 * does nothing otherwise.
 */
package ads;

public final class ConsentRequiredBackupListener implements x4.b_2.a_2 {
    public final ConsentActivity activity;

    @Override
    public final void a() {
        if (this.activity.consentInfo.a() == 3) {
            this.activity.loadConsentForm();
        }
    }

    public ConsentRequiredBackupListener(ConsentActivity activity) {
        this.activity = activity;
    }
}
