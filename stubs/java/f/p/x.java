package f.p;

/** Stand-in for the lifecycle library's lazily made view model: made once per store. */
public final class x<VM extends w> implements j.b<VM> {
    private final j.j.b.b modelClass;
    private final j.j.a.a<z> storeProducer;
    private final j.j.a.a<y.b> factoryProducer;
    private VM cached;

    public x(j.j.b.b modelClass, j.j.a.a<z> storeProducer, j.j.a.a<y.b> factoryProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getValue() {
        if (cached == null) {
            Class<VM> type = (Class<VM>) modelClass.javaClass;
            z store = storeProducer.a();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            w model = store.get(key);
            if (!type.isInstance(model)) {
                model = factoryProducer.a().create(type);
                store.put(key, model);
            }
            cached = (VM) model;
        }
        return cached;
    }
}
