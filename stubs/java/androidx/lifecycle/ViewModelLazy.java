/*
 * A local or anonymous class has no canonical name, so its key here ends in null, while the
 * lifecycle library throws IllegalArgumentException for such a class.
 */
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in for the lifecycle library's lazily made view model: made once per store. */
public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    private final KClass modelClass;
    private final Function0<ViewModelStore> storeProducer;
    private final Function0<ViewModelProvider.Factory> factoryProducer;
    private VM cached;

    public ViewModelLazy(KClass modelClass, Function0<ViewModelStore> storeProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getValue() {
        if (cached == null) {
            Class<VM> type = (Class<VM>) JvmClassMappingKt.getJavaClass(modelClass);
            ViewModelStore store = storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            ViewModel model = store.get(key);
            if (!type.isInstance(model)) {
                model = factoryProducer.invoke().create(type);
                store.put(key, model);
            }
            cached = (VM) model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
