/*
 * The three onboarding screens, in the order OnboardingPages.pages lists and the pager shows them.
 */
package com.cm.notifire.onboarding;

public enum OnboardingPage {
    PAGE1,
    PAGE2,
    PAGE3;

    OnboardingPage() {
    }
}
