/*
 * Opens MainMenu and finishes at once, so pressing back from the menu does not return to this
 * screen.
 */
package com.pelrivex.letsread;

import android.content.Intent;
import android.os.Bundle;

import appbase.BaseActivity;

public class SplashScreenActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainMenu.class);
        startActivity(intent);
        finish();
    }
}
