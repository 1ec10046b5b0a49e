package f.h.b;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

/** Stand-in for the support library's notification manager. */
public final class o {
    /** Guards the shared side channel. */
    public static final Object f = new Object();
    public static c g;
    public final Context a;
    public final NotificationManager b;

    public o(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A notification to hand to the side channel. */
    public static final class a {
        public final String packageName;
        public final int id;
        public final String tag;
        public final Notification notification;

        public a(String packageName, int id, String tag, Notification notification) {
            this.packageName = packageName;
            this.id = id;
            this.tag = tag;
            this.notification = notification;
        }
    }

    /** The side channel: on its own thread, hands each notification to the package's side-channel listeners. */
    public static final class c {
        public static final String ACTION = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";
        public final Handler c;

        public c(Context context) {
            HandlerThread thread = new HandlerThread("NotificationSideChannel");
            thread.start();
            this.c = new Handler(thread.getLooper(), message -> {
                a task = (a) message.obj;
                context.sendBroadcast(new Intent(ACTION).setPackage(task.packageName).putExtra("id", task.id)
                        .putExtra("tag", task.tag).putExtra("notification", task.notification));
                return true;
            });
        }
    }
}
