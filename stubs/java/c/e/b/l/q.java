package c.e.b.l;

/** Stand-in for the push library's token result. */
public final class q {
    private final String token;

    public q(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
