package f.s;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for the navigation library's deep link request: what an intent asks to open. */
public class i_2 {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public i_2(Intent intent) {
        uri = intent.getData();
        action = intent.getAction();
        mimeType = intent.getType();
    }
}
