package app.main.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push client's settings, kept in SharedPreferences under each key's name.
 */
public final class PushSettings {
    /**
     * Each constant's name() is its preferences key, so renaming a constant loses the value stored
     * under the old name.
     */
    public enum Key { ACCOUNT_ID, CHANNEL_ID, INSTALLATION_ID, NOTIFICATION_ID }

    public final SharedPreferences preferences;

    public PushSettings(Context context) {
        this.preferences = context.getSharedPreferences("cmpush", Context.MODE_PRIVATE);
    }

    /**
     * An absent int reads as 0.
     */
    public int getInt(Key key) {
        return preferences.getInt(key.name(), 0);
    }

    /**
     * An absent string reads as null.
     */
    public String getString(Key key) {
        return preferences.getString(key.name(), null);
    }

    // commit() writes synchronously, so a value stored on a request thread is readable at once.
    public void put(Key key, String value) {
        preferences.edit().putString(key.name(), value).commit();
    }

    // The client counts as configured once an account id is stored.
    public boolean isConfigured() {
        return preferences.contains(Key.ACCOUNT_ID.name());
    }

    /**
     * This is true once registration has stored an id, whatever its value.
     */
    public boolean hasInstallationId() {
        return preferences.contains(Key.INSTALLATION_ID.name());
    }
}
