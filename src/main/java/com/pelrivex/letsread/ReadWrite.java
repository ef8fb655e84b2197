/*
 * An activity that only inflates the readwrite layout when created, with no further setup.
 */
package com.pelrivex.letsread;

import android.os.Bundle;

import appbase.BaseActivity;

public class ReadWrite extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readwrite);
    }
}
