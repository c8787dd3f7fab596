/*
 * Lists search engines and, when a row is tapped, opens the pending query. A web URL is opened as
 * it is when URL opening is enabled; otherwise the query is placed into that engine's URL format.
 * The query arrives through the static searchQuery field, which WebSearchActivity sets before
 * starting this activity, so that field must be set first. openSearchUrl builds a Custom Tabs
 * intent with a settings action button and, when custom tabs are turned off in preferences, sets
 * the Custom Tabs user opt-out extra.
 */
package com.galbedex.customfastsearch;

import a.b.k.i;
import a.d.b.b_2;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.settings.SettingsActivity;

public class ActivitySelectSearchEngine extends i implements View.OnClickListener {
  /**
   * Written by WebSearchActivity; being static, it keeps its value across instances until
   * overwritten.
   */
  public static String searchQuery = "";
  /**
   * Holds the position of the last tapped row, used directly as an index into the URL format
   * array.
   */
  public static int selectedEngineIndex = 0;
  public ListView engineList;

  public final void openSearchUrl(String url) {
    Drawable browseIcon = getDrawable(R.mipmap.ic_launcher);
    // Draws the launcher drawable onto a bitmap of its intrinsic size to serve as the action
    // button icon.
    Bitmap icon = Bitmap.createBitmap(browseIcon.getIntrinsicWidth(), browseIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(icon);
    browseIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    browseIcon.draw(canvas);
    String description = getString(R.string.settings_title);
    // The class hash is the request code, and FLAG_UPDATE_CURRENT refreshes the extras of an
    // existing matching PendingIntent.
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
    // A title visibility of 1 asks Custom Tabs to show the page title, and the next extra lets the
    // URL bar hide on scroll.
    builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    builder.a.putExtra(
        "android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
    b_2 customTabsIntent = builder.a();
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    String pref_key_use_custom_tabs = getString(R.string.pref_key_use_custom_tabs);
    boolean pref_default_value_use_custom_tabs =
        getResources().getBoolean(R.bool.pref_default_value_use_custom_tabs);
    boolean useCustomTabs = sp.getBoolean(pref_key_use_custom_tabs, pref_default_value_use_custom_tabs);
    // When the preference turns custom tabs off, the built intent gets FLAG_ACTIVITY_NEW_TASK and
    // the opt-out extra.
    if (!useCustomTabs) {
      Intent intent = customTabsIntent.a;
      if (intent == null) intent = new Intent(Intent.ACTION_VIEW);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
    }
    Uri uri = Uri.parse(url);
    try {
      // The URL goes in as the intent data before the launch; if no activity can handle it, a
      // short toast appears instead of a crash.
      customTabsIntent.a.setData(uri);
      a.i.e.a_2.a(this, customTabsIntent.a, customTabsIntent.b);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT)
          .show();
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, so the no-title request is made
    // here on both the window and k().
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    k().a(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_select_search_engine);
    engineList = findViewById(R.id.lvSearchEngine);
    engineList.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedEngineIndex = position;
            String query = ActivitySelectSearchEngine.searchQuery;
            // Only http or https queries reach this branch, and they are opened as they are only
            // when the open-URL preference, or its resource default, is true.
            if (URLUtil.isNetworkUrl(query)) {
              SharedPreferences sp =
                  PreferenceManager.getDefaultSharedPreferences(ActivitySelectSearchEngine.this);
              String pref_key_open_url = getString(R.string.pref_key_open_url);
              boolean pref_default_value_open_url =
                  getResources().getBoolean(R.bool.pref_default_value_open_url);
              boolean isOpenUrl = sp.getBoolean(pref_key_open_url, pref_default_value_open_url);
              if (isOpenUrl) {
                openSearchUrl(query);
                return;
              }
            }
            String[] configUrls =
                getResources().getStringArray(R.array.config_search_engine_url_formats);
            // The row position indexes the format array, so the list rows must stay in the same
            // order as config_search_engine_url_formats.
            String searchUrlFormat = configUrls[selectedEngineIndex];
            // An empty format falls back to the user's custom format preference or its resource
            // default.
            if (TextUtils.isEmpty(searchUrlFormat)) {
              SharedPreferences sp =
                  PreferenceManager.getDefaultSharedPreferences(ActivitySelectSearchEngine.this);
              String pref_key_custom_search_engine_url_format =
                  getString(R.string.pref_key_custom_search_engine_url_format);
              searchUrlFormat =
                  sp.getString(pref_key_custom_search_engine_url_format, getString(R.string.pref_default_value_custom_search_engine_url_format));
            }
            // Every %s gets the encoded query: format "?q=%s" with query "a b&c" gives
            // "?q=a%20b%26c".
            String searchUrl = searchUrlFormat.replace("%s", Uri.encode(query));
            openSearchUrl(searchUrl);
            // The picker closes once the search URL has been launched.
            finish();
          }
        });
  }

  @Override
  public void onClick(View v) {}
}
