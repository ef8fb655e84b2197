/*
 * Robolectric tests of the splash screen and MainMenu, which open the menu after storing a chosen
 * saved_high_score in the LETSWRITE preferences. They check which of the fifteen level slots open
 * a lesson and how each card's lock corner is drawn for that progress, the page switches, the
 * page-three rate, share and more-apps links, the lesson intent's extras, the consent form flow,
 * and how InterstitialAdManager counts taps and consumes ads.
 */
package com.pelrivex.letsread;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import ads.InterstitialAdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    /**
     * Exact pixel values expected at the lock corner of a locked card and of a completed one.
     */
    static final int LOCK = 0xFF555555;
    static final int COMPLETED = 0xFF2E7D32;

    static MainMenu open(int savedProgress) {
        // Progress is written under the literal key before the menu is built, and idling 200 ms
        // lets its start-up work run.
        RuntimeEnvironment.getApplication().getSharedPreferences("LETSWRITE", 0).edit()
                .putInt("saved_high_score", savedProgress).commit();
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle(200);
        return menu;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static ImageView slot(MainMenu menu, int i) {
        // Slots are looked up by resource name, op_1 to op_15, so a loop can index them.
        return menu.findViewById(menu.getResources().getIdentifier("op_" + i, "id", menu.getPackageName()));
    }

    // The middle of the card's lock corner.
    static int lockPixel(MainMenu menu, int i) {
        Bitmap card = ((BitmapDrawable) slot(menu, i).getDrawable()).getBitmap();
        // Sampled 20 pixels in from the bottom-right corner; the slot's drawable must be a
        // BitmapDrawable or the cast fails.
        return card.getPixel(card.getWidth() - 20, card.getHeight() - 20);
    }

    @Test
    public void splashOpensTheMenuAndFinishes() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainMenu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pageOneFollowsSavedProgress() {
        // With progress 0 only level 1 is open; levels 2 to 15 have no click listener and draw the
        // lock.
        MainMenu fresh = open(0);
        assertTrue(slot(fresh, 1).hasOnClickListeners());
        assertNotEquals(LOCK, lockPixel(fresh, 1));
        for (int i = 2; i <= 15; i++) {
            assertFalse(slot(fresh, i).hasOnClickListeners());
            assertEquals(LOCK, lockPixel(fresh, i));
        }
        // With progress 3, levels 1 to 3 show the completed mark, level 4 is open and level 5
        // stays locked, so open levels run up to progress plus one.
        MainMenu menu = open(3);
        for (int i = 1; i <= 3; i++) {
            assertEquals(COMPLETED, lockPixel(menu, i));
        }
        assertTrue(slot(menu, 4).hasOnClickListeners());
        assertNotEquals(LOCK, lockPixel(menu, 4));
        assertNotEquals(COMPLETED, lockPixel(menu, 4));
        assertEquals(LOCK, lockPixel(menu, 5));
        assertFalse(slot(menu, 5).hasOnClickListeners());
    }

    @Test
    public void pageTwoShowsLevels16To30AndItsLockedSlotsOpenNothing() {
        MainMenu menu = open(0);
        menu.findViewById(R.id.page_2).performClick();
        for (int i = 1; i <= 15; i++) {
            // Page two reuses the same fifteen slots, retagged 16 to 30, and with progress 0 none
            // of them opens.
            assertEquals(String.valueOf(i + 15), slot(menu, i).getTag());
            assertFalse(slot(menu, i).hasOnClickListeners());
        }
        // The chosen page button takes the pressed border and the others go back to normal.
        assertEquals(R.drawable.book_border_pressed, shadowOf(menu.findViewById(R.id.page_2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.book_border_normal, shadowOf(menu.findViewById(R.id.page_1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void pageThreeRatesSharesAndListsMoreApps() {
        MainMenu menu = open(5);
        menu.findViewById(R.id.page_3).performClick();
        // On page three slots 1 to 3 rate, share and list more apps in that order; the share goes
        // through a chooser wrapping an intent whose text ends with the same details link.
        slot(menu, 1).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelrivex.letsread", rate.getDataString());
        slot(menu, 2).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Let's Read", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.pelrivex.letsread"));
        slot(menu, 3).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Pelrivex", shadowOf(menu).getNextStartedActivity().getDataString());
        for (int i = 4; i <= 15; i++) {
            assertFalse(slot(menu, i).hasOnClickListeners());
        }
    }

    @Test
    public void openLevelTapStartsTheLesson() {
        MainMenu menu = open(1);
        // Slot 2 starts MainActivity with its level as a string, pageLines at index level minus
        // one as Data, and the saved progress as Score.
        slot(menu, 2).performClick();
        Intent lesson = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("2", lesson.getStringExtra("iLevel"));
        assertEquals(menu.pageLines[1], lesson.getStringExtra("Data"));
        assertEquals(1, lesson.getIntExtra("Score", -1));
    }

    @Test
    public void consentFormLoadsShowsAndGivesConsentWhenClosed() {
        MainMenu menu = open(0);
        assertEquals(2, menu.consentInfo.a());
        // The form is taken from the main message queue before its time-out fires; finishing its
        // page load shows the dialog, and dismissing it moves consentInfo.a() from 2 to 3.
        c3.j_2 form = pendingForm();
        WebView page = form.g;
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("This app shows ads"));
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://localhost/consent/");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle(10);
        assertEquals(3, menu.consentInfo.a());

        // With menu.consentInfo.c.b set to null, the next loadConsentForm shows the failure toast.
        menu.consentInfo.c.b.set(null);
        menu.loadConsentForm();
        assertEquals("Consent reques failed", ShadowToast.getTextOfLatestToast());
    }

    // The form waits in the main queue for its 10 s time-out.
    static c3.j_2 pendingForm() {
        // Reads the queue's private mMessages head and follows each message's next field, because
        // the queue has no public way to list pending messages.
        Message first = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (Message m = first; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() instanceof n2.w) {
                return ReflectionHelpers.getField(m.getCallback(), "target");
            }
        }
        throw new AssertionError("no consent form is loading");
    }

    @Test
    public void fifthTapShowsALoadedAdAndItsDismissalResetsTheCount() {
        MainMenu menu = open(0);
        // One second loads the first ad, and three more seconds must not replace it.
        idle(1000);
        InterstitialAdManager ads = menu.adManager;
        Object held = ads.interstitialAd;
        assertNotNull(held);
        idle(3000);
        assertSame(held, ads.interstitialAd);
        for (int i = 1; i <= 4; i++) {
            slot(menu, 1).performClick();
        }
        assertEquals(4, ads.clickCount);
        // The fifth tap with a loaded ad consumes it, resetting clickCount to 0, lowering
        // remainingAds to 9 and clearing the held ad; another second loads the next.
        slot(menu, 1).performClick();
        assertEquals(0, ads.clickCount);
        assertEquals(9, ads.remainingAds);
        assertEquals(null, ads.interstitialAd);
        idle(1000);
        assertNotNull(ads.interstitialAd);
    }

    @Test
    public void tapsWithoutAnAdKeepCountingIntoTheNextManager() {
        MainMenu menu = open(0);
        // Without the extra second of idling no ad has loaded, so all six taps are counted instead
        // of the fifth consuming one.
        for (int i = 1; i <= 6; i++) {
            slot(menu, 1).performClick();
        }
        assertEquals(6, menu.adManager.clickCount);
        // A new manager for the same menu starts from 6, so the count outlives a single manager.
        assertEquals(6, new InterstitialAdManager(menu, menu).clickCount);
    }
}
