package androidx.lifecycle;

/** Stand-in for the lifecycle library's mutable live value. */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    /** Sets the value on the main thread and tells the observers at once. */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** Posts the value to the main thread. */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
