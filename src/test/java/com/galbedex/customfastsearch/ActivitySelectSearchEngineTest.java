/*
 * Tests the engine selector that WebSearchActivity opens instead of searching when
 * key_ask_before_search is on. The selector lists one row per configured URL format. Tapping a row
 * searches the text with that engine, then the selector finishes.
 */
package com.galbedex.customfastsearch;

import static com.galbedex.customfastsearch.WebSearchActivityTest.preferences;
import static com.galbedex.customfastsearch.WebSearchActivityTest.search;
import static com.galbedex.customfastsearch.WebSearchActivityTest.selectedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectSearchEngineTest {

    @Before
    public void askBeforeSearch() {
        // Set before each test. commit writes at once, so WebSearchActivity sees the flag when it
        // is created.
        preferences().edit().putBoolean("key_ask_before_search", true).commit();
    }

    /** Hands the text to WebSearchActivity, opens the selector it started and taps the row. */
    static ActivitySelectSearchEngine tapEngine(String text, int row) {
        Intent selector = search(selectedText(text));
        // With asking on, the started intent must target the selector rather than a browser.
        assertEquals(ActivitySelectSearchEngine.class.getName(), selector.getComponent().getClassName());
        ActivitySelectSearchEngine activity =
                Robolectric.buildActivity(ActivitySelectSearchEngine.class, selector).setup().get();
        ListView list = activity.findViewById(R.id.lvSearchEngine);
        // No view is passed, and position and id both equal the row.
        list.performItemClick(null, row, row);
        return activity;
    }

    @Test
    public void tappedEngineSearchesTheText() {
        ActivitySelectSearchEngine activity = tapEngine("new york pizza", 1);

        String[] formats = activity.getResources().getStringArray(R.array.config_search_engine_url_formats);
        // There is one row per URL format, so the last row, formats.length - 1, is the custom
        // engine used below.
        assertEquals(formats.length, activity.engineList.getCount());
        assertEquals("Bing", activity.engineList.getItemAtPosition(1).toString());
        assertEquals("https://www.bing.com/search?q=new%20york%20pizza",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // Only %s in the stored format is replaced, and its own %2C stays as written.
        preferences().edit().putString("pref_key_custom_search_engine_url_format", "https://example.org/?lang=en%2Cde&s=%s").commit();
        activity = tapEngine("pizza", formats.length - 1);
        assertEquals("https://example.org/?lang=en%2Cde&s=pizza", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void webAddressOpensItselfWithOpenUrlOn() {
        // Row 0 is tapped, yet a web address opens as itself, because open-url is on unless turned
        // off.
        ActivitySelectSearchEngine activity = tapEngine("http://example.org/", 0);

        assertEquals("http://example.org/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
