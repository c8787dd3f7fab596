/*
 * Entry point that takes a query from a web search, process-text or send intent, then either
 * forwards it to ActivitySelectSearchEngine or launches it directly. When the ask preference is
 * on, the query is stored in ActivitySelectSearchEngine.searchQuery and that activity is started.
 * Otherwise a URL query may open as it is, and any other query is put into the selected engine's
 * format and opened through launchCustomTab. The activity finishes at the end of every onCreate
 * and never sets any content of its own.
 */
package com.galbedex.customfastsearch;

import a.d.b.b_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.settings.SettingsActivity;

public class WebSearchActivity extends Activity {
  public static String getSearchEngineUrlFormat(Context context) {
    // The engine choice is stored as a string holding an index; a stored "1" selects the second
    // format. A non-numeric value throws NumberFormatException, and an index outside the array
    // throws ArrayIndexOutOfBoundsException; neither is caught here.
    int searchEngineUrlFormatIndex =
        Integer.parseInt(
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString(
                    context.getString(R.string.pref_key_search_engine),
                    context.getString(R.string.pref_default_value_search_engine)));
    String[] options = context.getResources().getStringArray(R.array.config_search_engine_url_formats);
    // An empty entry means the engine is user-defined, and callers then read the custom format
    // preference.
    return options[searchEngineUrlFormatIndex];
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String query = null;
    Intent intent = getIntent();
    String action = intent.getAction();
    // A null action, or an action not listed below, leaves query null, so nothing is launched.
    if (action != null) {
      switch (action) {
        case Intent.ACTION_WEB_SEARCH:
          query = intent.getStringExtra(SearchManager.QUERY);
          break;
        case Intent.ACTION_PROCESS_TEXT:
          // The text extras are CharSequence values and are converted only when present.
          CharSequence processText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
          if (processText != null) query = processText.toString();
          break;
        case Intent.ACTION_SEND:
          CharSequence sharedText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
          if (sharedText != null) query = sharedText.toString();
          break;
      }
    }
    // A null or empty query skips every launch, but the activity still finishes.
    if (!TextUtils.isEmpty(query)) {
      // Set before branching, so a picker started below reads this query.
      ActivitySelectSearchEngine.searchQuery = query;
      // This flag uses a literal key that defaults to false, unlike the resource-keyed preferences
      // below.
      boolean isAsk = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("key_ask_before_search", false);
      if (isAsk) {
        startActivity(new Intent(this, ActivitySelectSearchEngine.class));
      } else {
        boolean isOpenUrl = false;
        // Only http or https queries consult the open-URL preference; for anything else isOpenUrl
        // stays false and the query is searched.
        if (URLUtil.isNetworkUrl(query)) {
          SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
          String pref_key_open_url = getString(R.string.pref_key_open_url);
          boolean pref_default_value_open_url = getResources().getBoolean(R.bool.pref_default_value_open_url);
          isOpenUrl = sp.getBoolean(pref_key_open_url, pref_default_value_open_url);
        }
        if (isOpenUrl) {
          launchCustomTab(query);
        } else {
          String searchEngineUrlFormat = getSearchEngineUrlFormat(this);
          // An empty format falls back to the custom format preference or its resource default.
          if (TextUtils.isEmpty(searchEngineUrlFormat)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            String pref_key_custom_search_engine_url_format = getString(R.string.pref_key_custom_search_engine_url_format);
            searchEngineUrlFormat = sp.getString(pref_key_custom_search_engine_url_format, getString(R.string.pref_default_value_custom_search_engine_url_format));
          }
          // Every %s is replaced by the encoded query, for example "?q=%s" with "x y" gives
          // "?q=x%20y".
          String searchUrl = searchEngineUrlFormat.replace("%s", Uri.encode(query));
          launchCustomTab(searchUrl);
        }
      }
    }
    // Finishing right after the launch leaves no instance of this activity behind, whichever
    // branch ran.
    finish();
  }

  /**
   * Follows the same steps as ActivitySelectSearchEngine.openSearchUrl: it builds a settings
   * action button from the launcher icon, applies the title and URL bar extras, and applies the
   * custom tabs preference before launching.
   */
  public final void launchCustomTab(String url) {
    Drawable browseIcon = getDrawable(R.mipmap.ic_launcher);
    Bitmap icon = Bitmap.createBitmap(browseIcon.getIntrinsicWidth(), browseIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(icon);
    browseIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    browseIcon.draw(canvas);
    String description = getString(R.string.settings_title);
    // The class hash is the request code; FLAG_UPDATE_CURRENT replaces the extras of any matching
    // PendingIntent.
    PendingIntent actionIntent =
        PendingIntent.getActivity(
            this,
            SettingsActivity.class.hashCode(),
            new Intent(this, SettingsActivity.class),
            PendingIntent.FLAG_UPDATE_CURRENT);

    b_2.a_2 builder = new b_2.a_2();
    builder.a(icon, description, actionIntent, true);
    builder.a(0);
    builder.b(1);
    builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    builder.a.putExtra(
        "android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
    b_2 customTabsIntent = builder.a();
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    String pref_key_use_custom_tabs = getString(R.string.pref_key_use_custom_tabs);
    boolean pref_default_value_use_custom_tabs =
        getResources().getBoolean(R.bool.pref_default_value_use_custom_tabs);
    boolean useCustomTabs = sp.getBoolean(pref_key_use_custom_tabs, pref_default_value_use_custom_tabs);
    // With custom tabs turned off, the built intent gets FLAG_ACTIVITY_NEW_TASK and the Custom
    // Tabs user opt-out extra.
    if (!useCustomTabs) {
      Intent intent = customTabsIntent.a;
      if (intent == null) intent = new Intent(Intent.ACTION_VIEW);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
    }
    Uri uri = Uri.parse(url);
    try {
      // If no activity can handle the URL, ActivityNotFoundException is caught and a short toast
      // is shown.
      customTabsIntent.a.setData(uri);
      a.i.e.a_2.a(this, customTabsIntent.a, customTabsIntent.b);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT)
          .show();
    }
  }
}
