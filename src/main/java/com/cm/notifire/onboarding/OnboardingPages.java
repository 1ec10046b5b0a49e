package com.cm.notifire.onboarding;

import java.util.List;

public final class OnboardingPages {
    public static final OnboardingPages Companion = null;
    /**
     * Size 3 gives OnboardingViewModel.pagesCount.
     */
    public static final List<OnboardingPage> pages = j.g.b.a(new OnboardingPage[]{OnboardingPage.PAGE1, OnboardingPage.PAGE2, OnboardingPage.PAGE3});
}
