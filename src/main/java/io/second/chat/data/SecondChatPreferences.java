/*
 * Keeps a first-run flag in the app's default shared preferences. Instances come only from with(),
 * which builds through the private Builder. isFirstTime reads true until finishFirstTime stores
 * false.
 */
package io.second.chat.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SecondChatPreferences {
    private static final String FIRST_TIME_KEY = "first_time";
    /**
     * With no stored value, as on a fresh install, isFirstTime falls back to true.
     */
    private static final boolean FIRST_TIME_DEFAULT = true;
    private SharedPreferences preferences;

    public SecondChatPreferences(Builder builder) {
        this.preferences = builder.preferences;
    }

    public static SecondChatPreferences with(Context context) {
        return new Builder(context).build();
    }

    public boolean isFirstTime() {
        return preferences.getBoolean(FIRST_TIME_KEY, FIRST_TIME_DEFAULT);
    }

    public void finishFirstTime() {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(FIRST_TIME_KEY, false).apply();
    }

    public void clearAll() {
        // Clears every key in the default preferences file, so isFirstTime reads true again.
        preferences.edit().clear().apply();
    }

    private static class Builder {
        private SharedPreferences preferences;

        public Builder(Context context) {
            this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public SecondChatPreferences build() {
            return new SecondChatPreferences(this);
        }
    }
}
