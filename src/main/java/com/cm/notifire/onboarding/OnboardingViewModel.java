/*
 * Tracks the onboarding position in currentPage, starting at 0, and derives two LiveData flags
 * from it through PageCheckMapper: onLastPage and onboardingOver. Each mapper reads pagesCount
 * from this view model when it maps a value, not when it is created.
 */
package com.cm.notifire.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OnboardingViewModel extends AndroidViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class).getSimpleName();
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>(Integer.valueOf(0));
    public LiveData<Boolean> onLastPage;
    public LiveData<Boolean> onboardingOver;
    public final int pagesCount;

    public OnboardingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The mappings are set up before pagesCount is assigned below; this works only because
        // PageCheckMapper reads pagesCount when it maps a value, after construction has finished.
        LiveData<Boolean> overData = Transformations.map(this.currentPage, new PageCheckMapper<>(1, this));
        Intrinsics.checkNotNullExpressionValue(overData, "Transformations.map(_cur…   it == pagesCount\n    }");
        this.onboardingOver = overData;
        LiveData<Boolean> lastPageData = Transformations.map(this.currentPage, new PageCheckMapper<>(0, this));
        Intrinsics.checkNotNullExpressionValue(lastPageData, "Transformations.map(_cur…t >= pagesCount - 1\n    }");
        this.onLastPage = lastPageData;
        // With three pages, onLastPage turns true at page 2, and onboardingOver turns true at page
        // 3, one past the last 0-based page.
        this.pagesCount = OnboardingPages.pages.size();
    }
}
