package f.p;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in for the lifecycle library's lazily made view model: made once per store. */
public final class x<VM extends w> implements Lazy<VM> {
    private final KClass modelClass;
    private final Function0<z> storeProducer;
    private final Function0<y.b> factoryProducer;
    private VM cached;

    public x(KClass modelClass, Function0<z> storeProducer, Function0<y.b> factoryProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getValue() {
        if (cached == null) {
            Class<VM> type = (Class<VM>) JvmClassMappingKt.getJavaClass(modelClass);
            z store = storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            w model = store.get(key);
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
