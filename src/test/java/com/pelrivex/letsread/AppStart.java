/*
 * Resolves the launcher intent from the package manager, then builds and sets up each activity in
 * turn, taking the next started intent from its shadow until none is left; the last one built is
 * the screen reported. After idling the main looper it walks the decor view tree printing every
 * non-empty TextView, then renders the view into an ARGB bitmap saved as PNG.
 */
package com.pelrivex.letsread;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: runs the manifest's launcher activity with Robolectric as the host,
 * follows the activities it starts, prints the screen it ends on and draws it to target/start.png.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = null;
        // A null launch intent means the loop never runs and activity stays null, so the calls
        // after it fail with a NullPointerException.
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Only the first activity each screen starts is followed; a screen that starts none
            // ends the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Bounded: the ads stand-in keeps loading one ad after another.
        for (int i = 0; i < 30; i++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Native graphics mode makes the decor view draw real pixels; a zero width or height would
        // make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/start.png");
    }

    private static void printTexts(View view) {
        // Depth-first, so texts print in the order their views appear in the hierarchy.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
