package service.push.common;

import android.content.Context;

import app.main.push.PushSettings;

/**
 * Gives access to the push client's settings.
 */
public final class PushSettingsProvider {
    private PushSettingsProvider() {
    }

    public static PushSettings getSettings(Context context) {
        // Each call wraps the same preferences file, opened through the application context.
        return new PushSettings(context.getApplicationContext());
    }
}
