/*
 * Maps each counter setting to its key and a default of 0, and offers reads, writes and one-step
 * changes through DeviceSettings.
 */
package pl.com.welmedor.mkierowca.utils.settings;

public enum IntegerPreferencesProperty {
    EXAMS_PASSED("exams_passed", 0),
    EXAMS_TAKEN("exams_taken", 0);

    private final String settingsKey;
    private final int defaultValue;

    IntegerPreferencesProperty(String settingsKey, int defaultValue) {
        this.settingsKey = settingsKey;
        this.defaultValue = defaultValue;
    }

    public String getSettingsKey() {
        return settingsKey;
    }

    /**
     * Reads the current value, or 0 if it was never written, and stores it plus one, so an
     * unwritten EXAMS_TAKEN becomes 1.
     */
    public void increment() {
        writeToSettings(getSettingsValue()+1);
    }

    /**
     * Uses the same read-then-write, so an unwritten counter goes from 0 to -1.
     */
    public void decrement() {
        writeToSettings(getSettingsValue()-1);
    }

    public void writeToSettings(int value) {
        DeviceSettings.getInstance().write(
                getSettingsKey(),
                value
        );
    }

    public int getSettingsValue() {
        return DeviceSettings.getInstance().get(
                getSettingsKey(),
                defaultValue
        );
    }
}
