/*
 * Binds the onboarding layout. The public constructor looks up the views listed in VIEW_IDS,
 * passes the pager, button and tab layout to the base class, and tags the root view with this
 * binding. A dirty-flag word, guarded by this object's lock, tracks whether a bind is pending: c()
 * clears it and e() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cm.notifire.R;
import com.cm.notifire.onboarding.OnboardingViewModel;
import com.google.android.material.tabs.TabLayout;

import f.k.d_2;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * Maps each view id to its slot in the views array. Slot 0 is the root layout, which the
     * private constructor reads even though it has no entry here.
     */
    public static final SparseIntArray VIEW_IDS =
        new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pager, 1);
        VIEW_IDS.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.start, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public MainActivityBindingImpl(
        final d_2 component,
        final View root
    ) {
        // The count of 4 covers the root in slot 0 plus the three ids in VIEW_IDS.
        this(
            component,
            root,
            ViewDataBinding.i(
                component,
                root,
                4,
                VIEW_IDS
            )
        );
    }

    private MainActivityBindingImpl(
        final d_2 component,
        final View root,
        final Object[] views
    ) {
        super(
            component,
            root,
            DEFAULT_ID,
            (ViewPager2) views[1],
            (Button) views[3],
            (TabLayout) views[2]
        );

        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 marks the initial bind as pending until c() runs.
            dirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    public void setModel(
        @Nullable final OnboardingViewModel model
    ) {
        // dirtyFlags is left alone, so setting a model by itself does not make e() return true.
        this.model = model;
    }
}
