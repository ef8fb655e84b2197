/*
 * Keeps one interstitial ad loaded and holds the counters that decide when it is shown. The
 * constructor starts the first load and restores the click count from the application. loadAd
 * registers InitCallback with the settings manager and may start its initialization, then requests
 * an ad. On success the ad is stored with an InterstitialCallback attached, and that callback
 * later clears it, resets clicks, decrements remainingAds and calls loadAd again.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import b2.w1_2;
import b2.x1_2;
import b2.y1_2;
import b2.z1_2;

import com.pelrivex.letsread.MainMyApplication;
import com.pelrivex.letsread.R;

import y2.h4_2;
import y2.l4_2;
import y2.t1_2;

public final class InterstitialAdManager {

    public Context context;
    public Activity activity;
    public d2.a_2 interstitialAd;
    /**
     * Static, so every manager and every loadAd call overwrites the same request.
     */
    public static w1.e_2 adRequest;


    /**
     * InterstitialCallback decrements this once per finished ad. LevelClickListener stops counting
     * clicks below zero, so from 10 up to eleven ads can be shown.
     */
    public int remainingAds = 10;
    public int clickCount = 0;
    public int showInterval = 5;
    public final MainMyApplication app;


    public InterstitialAdManager(Context context, Activity activity) {
        // Assumes the activity's application is MainMyApplication, which keeps the click count
        // between managers.
        app = (MainMyApplication) activity.getApplication();
        // Passes 5, repeating the field default for showInterval.
        loadAd(context, activity, 5);
        // Resuming from app.clickCount keeps the click count across managers created for new
        // activities.
        clickCount = app.clickCount;
        remainingAds = 10;
    }

    // Initializes the ads SDK and requests an interstitial ad; every shown ad starts the next load
    public final void loadAd(Context context, Activity activity, int showInterval) {
        this.activity = activity;
        this.context = context;
        this.showInterval = showInterval;
        InitCallback initCallback = new InitCallback();
        z1_2 settingManager = z1_2.c();
        Object lock = settingManager.a;
        // Leaving a synchronized block with break releases the lock. break startInit falls through
        // to the initialization below. break registered skips initialization. So it runs only when
        // c and d were both false, after c is set true under the lock.
        registered: {
            startInit: {
                synchronized (lock) {
                    if (settingManager.c) {
                        settingManager.b.add(initCallback);
                    } else {
                        if (!settingManager.d) {
                            settingManager.c = true;
                            settingManager.b.add(initCallback);
                            break startInit;
                        }
                        settingManager.b();
                    }
                    break registered;
                }
            }
            // Checked only on the path that starts initialization.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // Initialization holds lock e, not lock a, so other callers can register meanwhile.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(context);
                    settingManager.f.O(new y1_2(settingManager));
                    settingManager.f.s0(new t1_2());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    l4_2.f("MobileAdsSettingManager initialization failed", e);
                }
                y2.q_2.a(context);
                initStarted: {
                    // With both checks true, w1_2 runs on h4_2.a, logged as a background thread.
                    // Otherwise the second pair chooses x1_2 on h4_2.b or a direct e(context) call
                    // on this thread.
                    if ((Boolean) y2.w.a.c()) {
                        if ((Boolean) b2.n_2.d.c.a(y2.q_2.k)) {
                            l4_2.b("Initializing on bg thread");
                            h4_2.a.execute(new w1_2(settingManager, context));
                            break initStarted;
                        }
                    }
                    if ((Boolean) y2.w.b.c()) {
                        if ((Boolean) b2.n_2.d.c.a(y2.q_2.k)) {
                            h4_2.b.execute(new x1_2(settingManager, context));
                        } else {
                            l4_2.b("Initializing on calling thread");
                            settingManager.e(context);
                        }
                    } else {
                        l4_2.b("Initializing on calling thread");
                        settingManager.e(context);
                    }
                }
            }
        }
        w1.e_2.a_2 builder = new w1.e_2.a_2();
        adRequest = new w1.e_2(builder);
        Context adContext = this.context;
        // The ad unit id comes from the adunitid string resource. The result arrives later through
        // i on success or g on failure.
        d2.a_2.a(adContext, adContext.getResources().getString(R.string.adunitid), adRequest, new androidx.activity.result.c_2() {
            @Override
            public final void i(Object loaded) {
                d2.a_2 ad = (d2.a_2) loaded;
                InterstitialAdManager manager = InterstitialAdManager.this;
                manager.interstitialAd = ad;
                ad.b(new InterstitialCallback(manager));
                // The ad is held until it is shown; its callback then starts the next load.
            }

            @Override
            public final void g(w1.i_2 error) {
                // No retry is scheduled here, so LevelClickListener finds null and shows nothing.
                InterstitialAdManager.this.interstitialAd = null;
            }
        });
    }

}
