package com.cm.notifire.onboarding;

import android.os.Bundle;

import f.b.c.h_2;

/**
 * Hosts the onboarding pager fragment; the fragment opens phone number entry when onboarding is
 * over.
 */
public final class OnboardingActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the pager fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new OnboardingPagerFragment())
                    .commit();
        }
    }
}
