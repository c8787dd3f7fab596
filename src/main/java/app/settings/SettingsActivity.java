/*
 * Shows the settings preference screen and keeps the custom engine URL preference on it only while
 * the chosen engine's format string is empty. The format is read through
 * WebSearchActivity.getSearchEngineUrlFormat on create and again whenever the search engine key
 * changes. The activity listens on the screen's shared preferences from onCreate until onDestroy.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.galbedex.customfastsearch.R;
import com.galbedex.customfastsearch.WebSearchActivity;

import java.util.Objects;

public class SettingsActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Kept in this field even while removed from the screen, so it can be added back later.
     */
    public Preference customEnginePreference;

    public final void updateCustomEnginePreference() {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        String searchEngineUrlFormat = WebSearchActivity.getSearchEngineUrlFormat(this);
        // An empty format entry means the user supplies the URL, so that preference has to be
        // visible.
        if (TextUtils.isEmpty(searchEngineUrlFormat)) {
            preferenceScreen.addPreference(customEnginePreference);
        } else {
            preferenceScreen.removePreference(customEnginePreference);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        getListView().setDivider(null);
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        customEnginePreference =
                preferenceScreen.findPreference(
                        getString(R.string.pref_key_custom_search_engine_url_format));
        updateCustomEnginePreference();
        // Registered after the first update so the screen starts in the right state; onDestroy
        // unregisters it so a destroyed activity gets no callbacks.
        preferenceScreen.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Changes to other keys are ignored, and Objects.equals also accepts a null key.
        if (Objects.equals(key, getString(R.string.pref_key_search_engine))) {
            updateCustomEnginePreference();
        }
    }
}
