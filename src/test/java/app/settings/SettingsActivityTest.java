/*
 * Tests that the settings screen holds the custom URL format entry only while engine value "4" is
 * chosen. A format entered there drives WebSearchActivity's search.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import com.galbedex.customfastsearch.WebSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void customFormatShowsOnlyWhileTheCustomEngineIsChosen() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        PreferenceScreen screen = activity.getPreferenceScreen();
        ListPreference engine = (ListPreference) screen.findPreference("pref_key_search_engine");
        String customKey = "pref_key_custom_search_engine_url_format";

        // Four preferences at start, and the custom format entry is not among them.
        assertEquals(4, screen.getPreferenceCount());
        assertNull(screen.findPreference(customKey));

        // Setting the value on the preference writes it, and the screen must then add the custom
        // entry.
        engine.setValue("4");
        EditTextPreference custom = (EditTextPreference) screen.findPreference(customKey);
        assertNotNull(custom);
        custom.setText("https://example.org/?q=%s");
        Intent selectedText = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "pizza");
        WebSearchActivity search = Robolectric.buildActivity(WebSearchActivity.class, selectedText).create().get();
        assertEquals("https://example.org/?q=pizza", Shadows.shadowOf(search).getNextStartedActivity().getDataString());

        // Any other engine, here "2", removes the entry again.
        engine.setValue("2");
        assertNull(screen.findPreference(customKey));
    }
}
