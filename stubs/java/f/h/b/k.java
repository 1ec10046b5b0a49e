package f.h.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the support library's notification builder. */
public class k {
    /** Holds the small icon (r.icon) and the time the notification is for. */
    public final Notification r = new Notification();
    /** Priority. */
    public int i;
    /** What tapping the notification opens. */
    public PendingIntent f;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;

    public k(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        r.when = System.currentTimeMillis();
    }

    /** Sets the title. */
    public k e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Sets the text. */
    public k d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return new Notification.Builder(context, channelId).setSmallIcon(r.icon).setContentTitle(title)
                .setContentText(text).setPriority(i).setContentIntent(f).setWhen(r.when).build();
    }
}
