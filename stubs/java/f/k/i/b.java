package f.k.i;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stand-in for the data binding library's text watcher: passes each callback on and tells the
 * listener on each text change.
 */
public final class b implements TextWatcher {
    private final TextWatcher before;
    private final TextWatcher on;
    private final f.k.f_2 listener;
    private final TextWatcher after;

    public b(TextWatcher before, TextWatcher on, f.k.f_2 listener, TextWatcher after) {
        this.before = before;
        this.on = on;
        this.listener = listener;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (before != null) {
            before.beforeTextChanged(text, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (on != null) {
            on.onTextChanged(text, start, before, count);
        }
        if (listener != null) {
            listener.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (after != null) {
            after.afterTextChanged(text);
        }
    }
}
