package f.h.b;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the core library's task stack builder: starts a stack of activities at once. */
public final class q {
    private final Context context;
    /** The intents, bottom of the stack first. */
    public final ArrayList<Intent> d = new ArrayList<>();

    public q(Context context) {
        this.context = context;
    }

    public q g(Intent intent) {
        d.add(intent);
        return this;
    }

    public void i() {
        context.startActivities(d.toArray(new Intent[0]));
    }
}
