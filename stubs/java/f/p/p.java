package f.p;

import androidx.lifecycle.LiveData;

/** Stand-in for the lifecycle library's mutable live value. */
public class p<T> extends LiveData<T> {
    public p() {
    }

    public p(T value) {
        super(value);
    }

    /** Sets the value on the main thread and tells the observers at once. */
    public void l(T value) {
        setValue(value);
    }

    /** Posts the value to the main thread. */
    public void j(T value) {
        postValue(value);
    }
}
