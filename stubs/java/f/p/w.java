package f.p;

/** Stand-in for the lifecycle library's view model. */
public abstract class w {
    /** Called when the store that holds this model is cleared. */
    protected void a() {
    }
}
