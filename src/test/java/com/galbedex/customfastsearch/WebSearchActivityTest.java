/*
 * Tests WebSearchActivity, which turns text from a selection, a web search or a share into a
 * search URL or a web address. It starts that address, in a Custom Tab unless turned off, and then
 * finishes. The static helpers are shared with ActivitySelectSearchEngineTest. With no preferences
 * set, Google, Custom Tabs and open-url are in effect.
 */
package com.galbedex.customfastsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebSearchActivityTest {

    static SharedPreferences preferences() {
        // The default preferences file, which WebSearchActivity reads and which tests edit to
        // choose engines and options.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static Intent selectedText(String text) {
        return new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, text);
    }

    /** Runs WebSearchActivity on the intent and gives the intent it started, or null. */
    static Intent search(Intent intent) {
        // Only create runs, so the activity must decide and finish within onCreate.
        // getNextStartedActivity gives null when it started nothing.
        WebSearchActivity activity = Robolectric.buildActivity(WebSearchActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void selectedTextOpensTheChosenEngineInACustomTab() {
        Intent opened = search(selectedText("new york pizza & co"));

        // Spaces become %20 and & becomes %26, so the text cannot break the query.
        assertEquals("https://www.google.com/search?q=new%20york%20pizza%20%26%20co", opened.getDataString());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Custom Tab extras follow: a session key, a visible title and an address bar that hides
        // on scroll.
        assertTrue(opened.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(1, opened.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
        assertTrue(opened.getBooleanExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false));
        // In a Custom Tab the intent stays in the current task, unlike the opt-out case below.
        assertEquals(0, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle button = opened.getBundleExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE");
        assertEquals("Settings", button.getString("android.support.customtabs.customaction.DESCRIPTION"));
        // The tab's action button carries a PendingIntent that opens SettingsActivity.
        PendingIntent settings = button.getParcelable("android.support.customtabs.customaction.PENDING_INTENT");
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(settings).getSavedIntent().getComponent().getClassName());

        // Engine value "1" switches to Bing.
        preferences().edit().putString("pref_key_search_engine", "1").commit();
        assertEquals("https://www.bing.com/search?q=pizza", search(selectedText("pizza")).getDataString());
    }

    @Test
    public void webSearchAndShareHandOnTheirText() {
        // Web search reads SearchManager.QUERY and share reads EXTRA_TEXT, and both then go the
        // same way as selected text.
        Intent webSearch = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "a b");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "c d");

        assertEquals("https://www.google.com/search?q=a%20b", search(webSearch).getDataString());
        assertEquals("https://www.google.com/search?q=c%20d", search(share).getDataString());
    }

    @Test
    public void customEngineUsesTheStoredFormatElseItsDefault() {
        // Value "4" with no stored format falls back to a DuckDuckGo default, and + is encoded as
        // %2B.
        preferences().edit().putString("pref_key_search_engine", "4").commit();
        assertEquals("https://duckduckgo.com/?q=x%2By", search(selectedText("x+y")).getDataString());

        // A stored format wins. Its own %2C stays, and only %s is replaced.
        preferences().edit().putString("pref_key_custom_search_engine_url_format", "https://example.org/?lang=en%2Cde&q=%s").commit();
        assertEquals("https://example.org/?lang=en%2Cde&q=x%2By", search(selectedText("x+y")).getDataString());
    }

    @Test
    public void webAddressOpensItselfOnlyWithOpenUrlOn() {
        // With open-url on, as it is by default, a web address opens unchanged.
        assertEquals("https://example.org/a?b=c", search(selectedText("https://example.org/a?b=c")).getDataString());

        preferences().edit().putBoolean("pref_key_open_url", false).commit();
        // With open-url off, the address becomes a query, with : / ? = encoded as %3A %2F %3F %3D.
        assertEquals("https://www.google.com/search?q=https%3A%2F%2Fexample.org%2Fa%3Fb%3Dc",
                search(selectedText("https://example.org/a?b=c")).getDataString());
    }

    @Test
    public void withoutCustomTabsTheIntentOptsOutInANewTask() {
        preferences().edit().putBoolean("pref_key_use_custom_tabs", false).commit();
        Intent opened = search(selectedText("pizza"));

        // The opt-out extra asks the browser not to use a Custom Tab, and the intent starts in a
        // new task.
        assertTrue(opened.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void noBrowserShowsTheToast() {
        // Makes startActivity throw ActivityNotFoundException when nothing resolves the intent, as
        // on a device without a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertNull(search(selectedText("pizza")));
        // The failure is caught, so nothing counts as started and a toast explains why.
        assertEquals("No app can open this address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrMissingQueryOnlyFinishes() {
        // Empty text, a web search without a query and a bare intent all finish without starting
        // anything or showing a toast.
        assertNull(search(selectedText("")));
        assertNull(search(new Intent(Intent.ACTION_WEB_SEARCH)));
        assertNull(search(new Intent()));
        assertFalse(ShadowToast.shownToastCount() > 0);
    }
}
