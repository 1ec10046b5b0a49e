package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data binding library's binding base: holds the root view, observes live values
 * with the lifecycle owner and rebinds on the main looper when one of them changes.
 */
public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<f.k.c_2> mappers;

    /** The root view. */
    public final View f_4;
    private final Registration[] registrations;
    private ComponentActivity owner;
    private boolean rebindPosted;
    private boolean registering;
    private final Runnable rebind = new Runnable() {
        // Runs whether or not the root is attached to a window, unlike the library, which waits
        // for attachment before binding.
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            if (e()) {
                c();
            }
        }
    };

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        f_4 = root;
        registrations = new Registration[localFieldCount];
    }

    /** Executes the bindings. */
    protected abstract void c();

    /** Whether a bind is pending. */
    public abstract boolean e();

    /** A watched field changed; true asks for a rebind. */
    protected abstract boolean j(int localFieldId, Object object, int fieldId);

    /** Inflates a layout and builds its binding through the app's mapper. */
    public static ViewDataBinding f(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, f.k.d_2 component) {
        View view = inflater.inflate(layoutId, parent, attach);
        if (attach && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        for (f.k.c_2 mapper : mappers(inflater.getContext().getPackageName())) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<f.k.c_2> mappers(String packageName) {
        if (mappers == null) {
            mappers = new ArrayList<>();
            try {
                addMapper((f.k.c_2) Class.forName(packageName + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper in " + packageName, e);
            }
        }
        return mappers;
    }

    private static void addMapper(f.k.c_2 mapper) {
        for (f.k.c_2 known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (f.k.c_2 dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    /**
     * The views of a layout: slot 0 the root, a view whose id is in ids at that slot, a view
     * tagged binding_N at N.
     */
    public static Object[] i(f.k.d_2 component, View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        collect(root, views, ids, true);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (ids != null && view.getId() != View.NO_ID) {
            slot = ids.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < views.length && views[slot] == null) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collect(group.getChildAt(index), views, ids, false);
            }
        }
    }

    /** Requests a rebind on the main looper; requests made before it runs are merged. */
    protected void m() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Posted to a main-looper Handler whatever state the owner is in. The library skips the
        // request while its owner is below started, and on newer Android it posts to the
        // Choreographer.
        MAIN.post(rebind);
    }

    /** Observes a live value under a local field id with the lifecycle owner; null stops observing. */
    protected void p(int localFieldId, LiveData<?> liveData) {
        Registration old = registrations[localFieldId];
        if (old != null && old.liveData == liveData) {
            return;
        }
        if (old != null) {
            old.liveData.removeObserver(old);
            registrations[localFieldId] = null;
        }
        if (liveData != null) {
            Registration registration = new Registration(localFieldId, liveData);
            registrations[localFieldId] = registration;
            registering = true;
            try {
                registration.observe();
            } finally {
                registering = false;
            }
        }
    }

    /** Sets the lifecycle owner the live values are observed with. */
    public void o(ComponentActivity lifecycleOwner) {
        if (owner == lifecycleOwner) {
            return;
        }
        owner = lifecycleOwner;
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.liveData.removeObserver(registration);
                registration.observe();
            }
        }
    }

    /** A bound property changed; no property listeners are registered with these bindings. */
    public void a(int fieldId) {
    }

    /** A null Boolean reads as false. */
    public static boolean n(Boolean value) {
        return value != null && value;
    }

    private final class Registration implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        Registration(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            if (owner != null) {
                ((LiveData<Object>) liveData).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && j(localFieldId, liveData, 0)) {
                m();
            }
        }
    }
}
