/*
 * Base activity that lazily creates one component per activity, uses it to inject the
 * ChannelsActivity subclass in onCreate, and asks Hilt for the ViewModel factory, falling back to
 * the superclass's factory.
 */
package app.channels;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cm.notifire.channels.ChannelsActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import f.b.c.h_2;

public abstract class ChannelsBaseActivity extends h_2 implements GeneratedComponentManager {
    public volatile g.a.a.b.c.a component;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check stops two threads building two components.
     */
    @Override public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new g.a.a.b.c.a(this);
                }
            }
        }
        return component.d();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = 
                DefaultViewModelFactories.getFactoryFromSet(
                EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getActivityViewModelFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate so injected fields are set when creation starts; the
     * cast needs this to be a ChannelsActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ChannelsInjector) generatedComponent()).inject((ChannelsActivity) this);
        super.onCreate(savedInstanceState);
    }
}
