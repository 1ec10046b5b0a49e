package androidx.viewpager2.adapter;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

/** Stand-in for the pager library's fragment adapter: makes the page fragments of a host fragment. */
public abstract class FragmentStateAdapter {
    private final Fragment host;

    public FragmentStateAdapter(Fragment host) {
        this.host = host;
    }

    /** The page count. */
    public abstract int d();

    /** Makes the fragment of a page. */
    public abstract Fragment createFragment(int position);

    /** The fragment manager the pages are shown with: the host's child fragment manager. */
    public FragmentManager getFragmentManager() {
        return host.getChildFragmentManager();
    }
}
