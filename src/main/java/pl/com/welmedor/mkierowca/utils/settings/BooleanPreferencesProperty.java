/*
 * Ties each boolean setting to its storage key and default, and reads and writes it through the
 * shared DeviceSettings instance, which must already be set up.
 */
package pl.com.welmedor.mkierowca.utils.settings;

public enum BooleanPreferencesProperty {
    SHOW_TEXTBOOK("show_textbook_section", true);

    private final String settingsKey;
    private final boolean defaultValue;

    BooleanPreferencesProperty(String settingsKey, boolean defaultValue) {
        this.settingsKey = settingsKey;
        this.defaultValue = defaultValue;
    }

    public String getSettingsKey() {
        return settingsKey;
    }

    public void writeToSettings(boolean value) {
        DeviceSettings.getInstance().write(
                getSettingsKey(),
                value
        );
    }

    /**
     * Returns the stored value, or the default when the key was never written, so SHOW_TEXTBOOK
     * reads true until first set.
     */
    public boolean getSettingsValue() {
        return DeviceSettings.getInstance().get(
                getSettingsKey(),
                defaultValue
        );
    }
}
