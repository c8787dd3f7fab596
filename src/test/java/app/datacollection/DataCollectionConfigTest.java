/*
 * Tests how DataCollectionConfig settles whether data collection is on. It is true when nothing is
 * set, and otherwise follows the manifest meta-data flag. A flag stored under the config's own
 * persistence key outranks both.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    private static final String FLAG = "firebase_data_collection_default_enabled";
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new config on each call, so the read comes after the test has set up the manifest
     * and stored flags.
     */
    private boolean enabled() {
        return new DataCollectionConfig(context, "app", null).isDataCollectionEnabled();
    }

    private void setManifestFlag(boolean value) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(FLAG, value);
        // Writes the meta-data straight into Robolectric's package info, where the manifest flag
        // is read from.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
    }

    private void storeFlag(String persistenceKey, boolean value) {
        // The file name joins the prefix with the persistence key, so "app" matches the config in
        // enabled() and "other" does not. commit writes before the next read.
        context.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE)
                .edit().putBoolean(FLAG, value).commit();
    }

    @Test
    public void enabledWhenNothingIsSet() {
        assertTrue(enabled());
    }

    @Test
    public void manifestFlagApplies() {
        setManifestFlag(false);
        assertFalse(enabled());
    }

    @Test
    public void storedFlagWinsOverManifestForItsOwnKey() {
        setManifestFlag(false);
        storeFlag("app", true);
        storeFlag("other", false);
        assertTrue(enabled());
    }
}
