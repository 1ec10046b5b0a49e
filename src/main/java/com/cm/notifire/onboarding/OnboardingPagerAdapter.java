/*
 * Supplies the pages of the onboarding ViewPager2. For each position it creates a new
 * OnboardingPageFragment whose argument Bundle carries the matching OnboardingPage under the key
 * object.
 */
package com.cm.notifire.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public OnboardingPagerAdapter(Fragment fragment) {
        // The super call must come first in Java, so the null check runs only after it.
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    /**
     * Fixed at 3 to match OnboardingPages.pages; positions 0 to 2 map to PAGE1 to PAGE3, and a
     * larger count would make pages.get throw IndexOutOfBoundsException.
     */
    @Override
    public int d() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page N shows OnboardingPages.pages.get(N), read back by OnboardingPageFragment.i0.
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", OnboardingPages.pages.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }
}
