/*
 * Checks that Robolectric builds the manifest's application as ApplicationMain. Starting it must
 * leave exactly one log line under the MultiDex tag, which is written once per install call.
 */
package com.galbedex.customfastsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMainTest {

    @Test
    public void appStartRunsTheMultidexInstall() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationMain);
        assertEquals(1, ShadowLog.getLogsForTag("MultiDex").size());
    }
}
