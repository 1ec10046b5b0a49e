package f.c.a.c;

/** Stand-in for the arch library's mapping function. */
public interface a<I, O> {
    O a(I input);
}
