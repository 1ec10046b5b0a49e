package f.k;

/** Stand-in for the data binding library's inverse binding listener: the view changed. */
public interface f_2 {
    void onChange();
}
