package androidx.lifecycle;

/** Stand-in for the lifecycle library's view model provider. */
public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    /** Makes view models. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
