/*
 * Shows one onboarding screen. Q inflates the fragment_page layout into an ItemBinding and keeps
 * it in binding. i0 later reads an OnboardingPage from the Bundle in field h under the key object,
 * the key OnboardingPagerAdapter writes. It then sets that page's icon, title and subtitle, so i0
 * depends on Q having run first.
 */
package com.cm.notifire.onboarding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.ItemBinding;

import com.cm.notifire.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageFragment extends Fragment {
    /**
     * Assigned in Q; i0 throws UninitializedPropertyAccessException if it is still null.
     */
    public ItemBinding binding;

    @Override
    public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated result is cast to ItemBinding, so the fragment_page layout must bind to
        // that class or this line throws ClassCastException.
        ItemBinding itemBinding = (ItemBinding) ViewDataBinding.f(layoutInflater, R.layout.fragment_page, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "FragmentPageBinding.infl…flater, container, false)");
        this.binding = itemBinding;
        // The null branch only throws, so Q either returns the binding's view or fails.
        if (itemBinding != null) {
            View view = itemBinding.f_4;
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Leaves the default views as inflated when there is no bundle, when the key is missing or
     * when the value is not one of the three pages.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void i0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle2 = this.h;
        if (bundle2 != null) {
            // Nulling bundle2 when the key is absent makes the next check skip all binding work.
            if (!bundle2.containsKey("object")) {
                bundle2 = null;
            }
            if (bundle2 != null) {
                // Compared by identity with the enum constants, which holds because Java enum
                // serialization yields the same constant; a null value matches no branch.
                Serializable serializable = bundle2.getSerializable("object");
                ItemBinding itemBinding = this.binding;
                // binding must already be set by Q; otherwise UninitializedPropertyAccessException
                // is thrown before any view changes.
                if (itemBinding != null) {
                    // PAGE1 gets the verification icon and the verification title and content
                    // strings.
                    if (serializable == OnboardingPage.PAGE1) {
                        itemBinding.icon.setImageDrawable(u().getDrawable(R.drawable.ic_aurora_verification));
                        TextView textView = itemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(textView, "textView1");
                        textView.setText(z(R.string.verification_title));
                        TextView textView2 = itemBinding.subtitle;
                        Intrinsics.checkNotNullExpressionValue(textView2, "textView2");
                        textView2.setText(z(R.string.verification_content));
                    } else if (serializable == OnboardingPage.PAGE2) {
                        itemBinding.icon.setImageDrawable(u().getDrawable(R.drawable.ic_aurora_no_messages));
                        TextView textView3 = itemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(textView3, "textView1");
                        textView3.setText(z(R.string.setup_title));
                        TextView textView4 = itemBinding.subtitle;
                        Intrinsics.checkNotNullExpressionValue(textView4, "textView2");
                        textView4.setText(z(R.string.setup_content));
                    } else if (serializable == OnboardingPage.PAGE3) {
                        itemBinding.icon.setImageDrawable(u().getDrawable(R.drawable.ic_aurora_welcome));
                        TextView textView5 = itemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(textView5, "textView1");
                        textView5.setText(z(R.string.sample_step_title));
                        TextView textView6 = itemBinding.subtitle;
                        Intrinsics.checkNotNullExpressionValue(textView6, "textView2");
                        textView6.setText(z(R.string.sample_step_content));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
