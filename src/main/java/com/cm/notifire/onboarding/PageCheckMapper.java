/*
 * Turns a page number from OnboardingViewModel.currentPage into a Boolean flag, logs each call
 * with Timber under the view model's tag, and reads pagesCount from the view model at that moment.
 */
package com.cm.notifire.onboarding;

import androidx.arch.core.util.Function;

import timber.log.Timber;

// Kind 1 maps the current page to "onboarding over", kind 0 to "on last page".
public final class PageCheckMapper<I, O> implements Function {
    public final int kind;
    public final Object viewModel;

    public PageCheckMapper(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0 or 1 reaches throw null and fails with NullPointerException.
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Integer num = (Integer) obj;
            Timber.tag(OnboardingViewModel.TAG).d("isOnboardingOver() it: " + num + " _currentPage: " + (Integer) ((OnboardingViewModel) this.viewModel).currentPage.getValue());
            int pagesCount = ((OnboardingViewModel) this.viewModel).pagesCount;
            // A null page gives false; with 3 pages, page 3 gives true and page 2 gives false.
            return Boolean.valueOf(num != null && num.intValue() == pagesCount);
        }
        Integer num2 = (Integer) obj;
        Timber.tag(OnboardingViewModel.TAG).d("isOnLastPage() it: " + num2 + " _currentPage: " + (Integer) ((OnboardingViewModel) this.viewModel).currentPage.getValue());
        int intValue = num2.intValue();
        int pagesCount = ((OnboardingViewModel) this.viewModel).pagesCount;
        // With 3 pages the test is page >= 2, so pages 0 and 1 give false and pages 2 and 3 give
        // true.
        return Boolean.valueOf(intValue >= pagesCount - 1);
    }
}
