package f.m.a;

/** Stand-in for the dependency library's per-class view model factory. */
public interface b {
    f.p.w a(f.p.t handle);
}
