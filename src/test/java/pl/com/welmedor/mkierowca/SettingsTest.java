/*
 * Checks the typed preference properties: their defaults (textbook shown, no exams taken, no
 * markers date) and increment and decrement, including going below zero. It also checks that
 * written values are read back after DeviceSettings is set up again, as happens on app start.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pl.com.welmedor.mkierowca.utils.settings.BooleanPreferencesProperty;
import pl.com.welmedor.mkierowca.utils.settings.DeviceSettings;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;
import pl.com.welmedor.mkierowca.utils.settings.StringPreferencesProperty;

public class SettingsTest extends AppTestBase {

    @Test
    public void propertiesReadDefaultsCountAndKeepTheirValuesAcrossARestart() {
        assertTrue(BooleanPreferencesProperty.SHOW_TEXTBOOK.getSettingsValue());
        assertEquals(0, IntegerPreferencesProperty.EXAMS_TAKEN.getSettingsValue());
        assertNull(StringPreferencesProperty.MARKERS_MODIFICATION_DATE.getSettingsValue());

        BooleanPreferencesProperty.SHOW_TEXTBOOK.writeToSettings(false);
        // Two increments and one decrement leave 1. Decrementing EXAMS_PASSED from its default of
        // 0 gives -1, since no lower bound is applied.
        IntegerPreferencesProperty.EXAMS_TAKEN.increment();
        IntegerPreferencesProperty.EXAMS_TAKEN.increment();
        IntegerPreferencesProperty.EXAMS_TAKEN.decrement();
        IntegerPreferencesProperty.EXAMS_PASSED.decrement();
        StringPreferencesProperty.MARKERS_MODIFICATION_DATE.writeToSettings("2026-12-01");

        // As the app sets itself up when it starts again.
        DeviceSettings.getInstance().setup(RuntimeEnvironment.getApplication());

        assertFalse(BooleanPreferencesProperty.SHOW_TEXTBOOK.getSettingsValue());
        assertEquals(1, IntegerPreferencesProperty.EXAMS_TAKEN.getSettingsValue());
        assertEquals(-1, IntegerPreferencesProperty.EXAMS_PASSED.getSettingsValue());
        assertEquals("2026-12-01", StringPreferencesProperty.MARKERS_MODIFICATION_DATE.getSettingsValue());
    }
}
