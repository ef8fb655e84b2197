package ads;

public final class InterstitialCallback extends androidx.activity.result.c_2 {

    public final InterstitialAdManager adManager;

    public InterstitialCallback(InterstitialAdManager adManager) {
        super(0);
        this.adManager = adManager;
    }

    @Override
    public final void h() {}

    // Drops the used ad, resets the click counter, uses up one of the remaining ads and loads the next
    @Override
    public final void e() {
        InterstitialAdManager manager = this.adManager;
        manager.interstitialAd = null;
        manager.clickCount = 0;
        manager.remainingAds--;
        manager.loadAd(manager.context, manager.activity, manager.showInterval);
    }

    @Override
    public final void j() {
        InterstitialAdManager manager = this.adManager;
        manager.interstitialAd = null;
        manager.clickCount = 0;
        manager.remainingAds--;
        manager.loadAd(manager.context, manager.activity, manager.showInterval);
    }
}
