package androidx.lifecycle;

/** Stand-in for the lifecycle library's view model. */
public abstract class ViewModel {
    /** Called when the store that holds this model is cleared. */
    protected void onCleared() {
    }
}
