package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the fragment library's fragment, built on the framework's fragment so that the
 * framework's fragment manager creates, attaches and lays it out.
 */
public class Fragment extends android.app.Fragment {
    private final int contentLayoutId;
    /** The arguments. */
    public Bundle h;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h = args;
    }

    /** Creates the view; by default inflates the layout given to the constructor. */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    /** Called on create. */
    public void M(Bundle savedInstanceState) {
    }

    /** Called once the view is created. */
    public void i0(View view, Bundle savedInstanceState) {
    }

    /** Fills the options menu. */
    public void P(Menu menu, MenuInflater inflater) {
    }

    /** An option was selected. */
    public boolean Y(MenuItem item) {
        return false;
    }

    public Resources u() {
        return getResources();
    }

    public String z(int resId) {
        return getString(resId);
    }

    public void t0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** The view, which must have been created. */
    public View p0() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** The layout inflater of the host. */
    public LayoutInflater q() {
        return super.onGetLayoutInflater(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i0(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        P(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return Y(item);
    }
}
