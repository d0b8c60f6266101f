/*
 * Keeps one process-wide store backed by the app's private preferences file named settings, and
 * forwards each typed read and write to a SettingsEditor. setup must run with a Context before any
 * get or write, because until then settingsEditor is null and every call throws
 * NullPointerException.
 */
package pl.com.welmedor.mkierowca.utils.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceSettings {
    private static final String PREFERENCES_NAME = "settings";

    private static DeviceSettings ourInstance = new DeviceSettings();
    /**
     * Static and replaced on each setup call, so a later setup moves every caller over to the new
     * preferences.
     */
    private static SettingsEditor settingsEditor;

    public static DeviceSettings getInstance() {
        return ourInstance;
    }

    private DeviceSettings() {
    }

    public void setup(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCES_NAME,
                Context.MODE_PRIVATE
        );

        settingsEditor = new SettingsEditor(sharedPreferences);
    }

    public void write(String key, String value) {
        settingsEditor.write(key, value);
    }

    public void write(String key, boolean value) {
        settingsEditor.write(key, value);
    }

    public void write(String key, int value) {
        settingsEditor.write(key, value);
    }

    public int get(String key, int defaultValue) {
        return settingsEditor.get(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return settingsEditor.get(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return settingsEditor.get(key, defaultValue);
    }
}
