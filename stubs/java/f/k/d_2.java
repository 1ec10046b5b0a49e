package f.k;

/** Stand-in for the data binding library's binding component (a marker). */
public interface d_2 {
}
