package f.p;

/** Stand-in for the lifecycle library's view model provider. */
public final class y {
    private y() {
    }

    /** Makes view models. */
    public interface b {
        <T extends w> T create(Class<T> modelClass);
    }
}
