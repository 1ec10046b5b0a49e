/*
 * Shows the country-selection layout and adds no logic of its own.
 */
package com.cm.notifire.registration;

import android.os.Bundle;

import com.cm.notifire.R;

import f.b.c.h_2;

public final class SelectCountryActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
    }
}
