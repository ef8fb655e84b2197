/*
 * An application class with a click counter field. Its startup adds nothing to the default.
 */
package com.pelrivex.letsread;

import android.app.Application;

public class MainMyApplication extends Application {
    public int clickCount = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
