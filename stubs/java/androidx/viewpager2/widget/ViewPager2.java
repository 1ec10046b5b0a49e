package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pager library's pager: shows the current page's fragment in itself (so it needs
 * an id) and reports page changes.
 */
public class ViewPager2 extends FrameLayout {
    /** Told when another page is selected. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private FragmentStateAdapter adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.d() > 0) {
            showPage();
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows a page, kept within the adapter's pages, and reports it when it changed. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.d() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.d() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : callbacks.toArray(new OnPageChangeCallback[0])) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void showPage() {
        // A fresh fragment replaces the old one each time; the library keeps page fragments and
        // their saved state.
        adapter.getFragmentManager().beginTransaction()
                .replace(getId(), adapter.createFragment(currentItem))
                .commit();
    }
}
