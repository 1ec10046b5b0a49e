package g.a.a.b.c;

/** Stand-in for the dependency library's application component manager: builds the component once. */
public final class c_2 {
    public final d_2 supplier;
    private Object component;

    public c_2(d_2 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object d() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
