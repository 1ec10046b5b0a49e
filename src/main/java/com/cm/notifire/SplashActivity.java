/*
 * Shows the splash layout and, after one second on the main thread, opens ChannelsActivity if the
 * push settings report an installation id, or OnboardingActivity otherwise. The switch is done by
 * a DelayedLaunch posted to a main-looper Handler, which also finishes this activity.
 */
package com.cm.notifire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cm.notifire.channels.ChannelsActivity;
import com.cm.notifire.onboarding.OnboardingActivity;

import f.b.c.h_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import service.push.common.PushSettingsProvider;

import timber.log.Timber;

public final class SplashActivity extends h_2 {

    /**
     * The Kotlin simple class name serves as the Timber tag for this activity's log lines.
     */
    public static final String logTag = Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.tag(logTag).d("onCreate()");
        setContentView(R.layout.activity_splash);

        // The application context, not the activity, is what the push settings lookup receives.
        final Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

        // The target is decided once at creation time; the two branches differ only in the Intent
        // passed, since kinds 0 and 1 of DelayedLaunch run the same steps.
        if (PushSettingsProvider.getSettings(context).hasInstallationId()) {
            Intent shownIntent =
                    new Intent(this, ChannelsActivity.class);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunch(0, this, shownIntent), 1000L);
        } else {
            Intent shownIntent =
                    new Intent(this, OnboardingActivity.class);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunch(1, this, shownIntent), 1000L);
        }
    }

}
