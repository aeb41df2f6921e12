/*
 * Robolectric tests of the preferences helper. They check what a fresh store reports, that values
 * written through one helper are read by another opened on the same store, and that a stored map
 * that is not JSON reads as empty.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesHelperTest {

    /**
     * Each call builds a new helper on the "test_prefs" store, so reading through a second one
     * checks what was persisted, not what one object holds.
     */
    private AppPreferencesHelper open() {
        Context context = RuntimeEnvironment.getApplication();
        return new AppPreferencesHelper(context, "test_prefs");
    }

    @Test
    public void storesCountersMapsAndReportsMissingValues() {
        AppPreferencesHelper helper = open();
        assertEquals(Integer.valueOf(0), helper.getNumberOfChannelChanging());
        assertNull(helper.getCurrentRadioChannelName());
        assertTrue(helper.getCurrentRadioChannelFrequencies().isEmpty());

        helper.setNumberOfChannelChanging(3);
        Map<String, String> frequencies = new HashMap<>();
        frequencies.put("Douala", "98.5");
        frequencies.put("Yaounde", "101.1");
        helper.setCurrentRadioChannelFrequencies(frequencies);

        AppPreferencesHelper reopened = open();
        assertEquals(Integer.valueOf(3), reopened.getNumberOfChannelChanging());
        assertEquals(frequencies, reopened.getCurrentRadioChannelFrequencies());
    }

    @Test
    public void unreadableStoredMapReadsAsEmpty() {
        AppPreferencesHelper helper = open();
        // Writes the raw string straight into the preferences under the social networks key,
        // skipping the setter; commit finishes the write before the read.
        helper.preferences.edit().putString("PREF_KEY_CURRENT_RADIO_CHANNEL_SOCIAL_NETWORKS", "not json").commit();
        assertTrue(helper.getCurrentRadioChannelSocialNetworks().isEmpty());
    }
}
