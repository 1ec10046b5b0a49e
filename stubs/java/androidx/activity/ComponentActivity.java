package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the activity library's base activity: it keeps the view model store and tells
 * lifecycle listeners when it starts, stops and is destroyed.
 */
public class ComponentActivity extends Activity {
    private final List<Runnable> lifecycleListeners = new ArrayList<>();
    private ViewModelStore viewModelStore;
    private boolean started;

    /** The default view model factory. */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        return new SavedStateViewModelFactory(getApplication(), this, extras);
    }

    /** The view model store of this activity. */
    public ViewModelStore getViewModelStore() {
        // Created on the first call even before onCreate, unlike the activity library, which
        // throws while the activity has no application yet.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public boolean isStarted() {
        return started;
    }

    public void addLifecycleListener(Runnable listener) {
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleListener(Runnable listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        notifyLifecycleListeners();
    }

    @Override
    protected void onStop() {
        started = false;
        notifyLifecycleListeners();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notifyLifecycleListeners();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    private void notifyLifecycleListeners() {
        for (Runnable listener : lifecycleListeners.toArray(new Runnable[0])) {
            listener.run();
        }
    }
}
