/*
 * Binds each text setting to its key and default, and reads or writes it through DeviceSettings.
 */
package pl.com.welmedor.mkierowca.utils.settings;

public enum StringPreferencesProperty {
    MARKERS_MODIFICATION_DATE("markers_modification_date", null);

    private final String settingsKey;
    private final String defaultValue;

    StringPreferencesProperty(String settingsKey, String defaultValue) {
        this.settingsKey = settingsKey;
        this.defaultValue = defaultValue;
    }

    public String getSettingsKey() {
        return settingsKey;
    }

    public void writeToSettings(String value) {
        DeviceSettings.getInstance().write(
                getSettingsKey(),
                value
        );
    }

    /**
     * MARKERS_MODIFICATION_DATE has a null default, so this returns null until a value is written
     * and callers must handle null.
     */
    public String getSettingsValue() {
        return DeviceSettings.getInstance().get(
                getSettingsKey(),
                defaultValue
        );
    }
}
