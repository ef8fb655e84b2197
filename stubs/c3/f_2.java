/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the stored consent: the status under "consent_status" and the stored keys. */
package c3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;

public final class f_2 {
    public final Context a;
    public final SharedPreferences b;
    public final HashSet<String> c = new HashSet<>();

    public f_2(Context context) {
        a = context;
        b = PreferenceManager.getDefaultSharedPreferences(context);
    }

    int status() {
        return b.getInt("consent_status", 0);
    }

    void status(int status) {
        b.edit().putInt("consent_status", status).apply();
    }
}
