package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the material library's tabs: one tab (a dot) per page of a pager, the selected one
 * marked; a tab press selects its page.
 */
public class TabLayout extends LinearLayout {
    private int selected = -1;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes one tab per page of the pager and follows its current page. */
    public void setupWithViewPager(final ViewPager2 pager) {
        removeAllViews();
        // The tab count is read once and each tab is a dot; the material TabLayout takes a
        // ViewPager and follows its adapter's changes.
        int count = pager.getAdapter() != null ? pager.getAdapter().d() : 0;
        for (int index = 0; index < count; index++) {
            final int position = index;
            TextView tab = new TextView(getContext());
            tab.setText("\u25CF");
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 24, 24, 24);
            tab.setOnClickListener(view -> pager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position < getChildCount() ? position : -1;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(index == selected);
            getChildAt(index).setAlpha(index == selected ? 1f : 0.3f);
        }
    }
}
