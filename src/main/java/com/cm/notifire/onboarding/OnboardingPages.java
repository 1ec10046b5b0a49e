/*
 * Fixes the onboarding order, PAGE1 to PAGE3, which the pager adapter uses to pick each position's
 * page and the view model uses for its page count.
 */
package com.cm.notifire.onboarding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnboardingPages {
    public static final OnboardingPages Companion = null;
    public static final List<OnboardingPage> pages = CollectionsKt.listOf(new OnboardingPage[]{OnboardingPage.PAGE1, OnboardingPage.PAGE2, OnboardingPage.PAGE3});
}
