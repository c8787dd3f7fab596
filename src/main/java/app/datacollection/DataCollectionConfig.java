package app.datacollection;

import a.i.e.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import b.b.b.o.c_2;

/**
 * Reads the data collection flag once, when the object is built. A stored preference wins over the
 * manifest flag, and the default is true.
 */
public class DataCollectionConfig {

    public final SharedPreferences preferences;

    public final Context context;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, c_2 registrar) {
        // On N and later the context is first passed through a_2.a. Older releases use the given
        // context as is.
        this.context =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? a_2.a(context) : context;
        // Each persistenceKey gets its own preferences file, named as the fixed prefix plus the
        // key.
        preferences =
                this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        boolean enabled = true;
        // Check if there's an existing value in the cache - if so, use it
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Otherwise read the flag from the manifest metadata, if present.
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);

                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        // This line runs only when the manifest holds the key. Otherwise enabled
                        // stays true.
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        // Default if we were unable to find any setting - true
        dataCollectionEnabled = enabled;
    }

    /**
     * Whether data collection is enabled, as read at construction from the stored preference
     * or else from the manifest flag.
     */
    public synchronized boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
