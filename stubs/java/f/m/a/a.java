package f.m.a;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for the dependency library's keyed factory: a class named in the map is made by its
 * factory, any other by the delegate.
 */
public final class a implements f.p.y.b {
    public final ComponentActivity owner;
    public final Bundle defaultArgs;
    public final f.p.u delegate;
    public final Map<String, Provider<b>> factories;

    public a(ComponentActivity owner, Bundle defaultArgs, f.p.u delegate, Map<String, Provider<b>> factories) {
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        this.delegate = delegate;
        this.factories = factories;
    }

    @Override
    public <T extends f.p.w> T create(Class<T> modelClass) {
        Provider<b> factory = factories.get(modelClass.getName());
        if (factory == null) {
            return delegate.create(modelClass);
        }
        return modelClass.cast(factory.get().a(new f.p.t(defaultArgs)));
    }
}
