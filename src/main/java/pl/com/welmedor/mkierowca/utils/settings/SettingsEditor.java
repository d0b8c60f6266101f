/*
 * Wraps one SharedPreferences and a single Editor created up front. Each write puts one value and
 * commits it at once, and each get reads straight from the preferences with the caller's default.
 */
package pl.com.welmedor.mkierowca.utils.settings;

import android.content.SharedPreferences;

public class SettingsEditor {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SettingsEditor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public void write(String key, String value) {
        editor.putString(key, value);
        // commit applies the change before returning, so an immediate get sees the new value.
        editor.commit();
    }

    public void write(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void write(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * getInt throws ClassCastException if the key holds a non-int value, such as one stored by the
     * boolean overload.
     */
    public int get(String key, int defaultValue) {
        return sharedPreferences.getInt(
                key,
                defaultValue
        );
    }

    public String get(String key, String defaultValue) {
        return sharedPreferences.getString(
                key,
                defaultValue
        );
    }

    public boolean get(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(
                key,
                defaultValue
        );
    }
}
