/*
 * Shows the onboarding pages in a ViewPager2 with tabs and keeps the pager in step with an
 * OnboardingViewModel held in the activity's store. Each page change writes the model's
 * currentPage, and the start button sets it one past the last page. The model's onLastPage drives
 * the start button's visibility, and its onboardingOver, once true, starts phone number entry and
 * finishes the activity.
 */
package com.cm.notifire.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainActivityBinding;

import com.cm.notifire.R;
import com.cm.notifire.registration.EnterPhoneNumberActivity;
import com.cm.notifire.registration.ViewModelFactoryProvider;
import com.cm.notifire.registration.ViewModelStoreProvider;

import kotlin.jvm.internal.Reflection;

/**
 * The onboarding pages in a pager with tabs; the start button on the last page ends onboarding.
 */
public final class OnboardingPagerFragment extends Fragment {
    public MainActivityBinding binding;

    @Override
    public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (MainActivityBinding) ViewDataBinding.f(layoutInflater, R.layout.fragment_pager, viewGroup, false, null);
        return binding.f_4;
    }

    @Override
    public void i0(View view, Bundle bundle) {
        final ComponentActivity activity = (ComponentActivity) getActivity();
        // Kept in the activity's store, so the current page outlives this fragment's view.
        final OnboardingViewModel model = new ViewModelLazy<OnboardingViewModel>(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                new ViewModelStoreProvider(activity), new ViewModelFactoryProvider(activity)).getValue();
        // The layout's bindings read from this model, so it is set before the pager is wired.
        binding.setModel(model);
        binding.o(activity);
        binding.pager.setAdapter(new OnboardingPagerAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or by tab, is written to the model.
                model.currentPage.setValue(position);
            }
        });
        // One past the last page means onboarding is over.
        binding.startButton.setOnClickListener(button -> model.currentPage.setValue(model.pagesCount));
        // Observed with the activity as owner, so the updates stop with the activity; INVISIBLE
        // keeps the button's space in the layout, so the tabs and pages do not shift when it
        // appears.
        model.onLastPage.observe(activity, onLastPage ->
                binding.startButton.setVisibility(onLastPage ? View.VISIBLE : View.INVISIBLE));
        model.onboardingOver.observe(activity, over -> {
            if (over) {
                // Finishing the activity removes onboarding from the back stack, so Back from
                // phone number entry leaves the app instead of returning here.
                activity.startActivity(new Intent(activity, EnterPhoneNumberActivity.class));
                activity.finish();
            }
        });
    }
}
