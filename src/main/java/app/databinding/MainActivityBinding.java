package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cm.notifire.onboarding.OnboardingViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * The base class for a binding.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

	/**
	 * Passed as the local field count, so this binding watches no observable fields and
	 * j() is never asked to rebind.
	 */
	public static final int DEFAULT_ID = 0;

	/**
	 * The bound model.
	 */
	@Nullable
	public OnboardingViewModel model;

	/**
	 * The pager.
	 */
	@NonNull
	public final ViewPager2 pager;

	/**
	 * The startButton.
	 */
	@NonNull
	public final Button startButton;

	/**
	 * The tabLayout.
	 */
	@NonNull
	public final TabLayout tabLayout;

	/**
	 * Constructor.
	 *
	 * @param component The data binding component.
	 * @param view The view.
	 * @param localFieldCount The local field count.
	 * @param pager The pager.
	 * @param startButton The startButton.
	 * @param tabLayout The tabLayout.
	 */
	public MainActivityBinding(
		final Object component,
		final View view,
		final int localFieldCount,
		final ViewPager2 pager,
		final Button startButton,
		final TabLayout tabLayout
	) {
		// Views must be assigned after super, which registers the root with the binding component.
		super(component, view, localFieldCount);
		// The child views are final, so each binding instance is tied to one inflated layout for
		// its whole life.
		this.pager = pager;
		this.startButton = startButton;
		this.tabLayout = tabLayout;
	}

	/**
	 * Set the model.
	 *
	 * @param model The model.
	 */
	public abstract void setModel(
		@Nullable final OnboardingViewModel model
	);
}
