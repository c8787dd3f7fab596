/*
 * Starts ActivityMain and checks that it logs no error and opens on the graph's fmConfig
 * destination with FmConfig shown. It also checks that the toolbar takes that destination's label
 * as its title and that no Up arrow shows.
 */
package com.galbedex.customfastsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.util.Log;
import android.widget.Toolbar;

import app.qualara.NavResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void opensOnFmConfigTitledFromTheGraph() {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);

        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.type >= Log.ERROR));
        assertEquals(R.id.fmConfig, activity.navController.b().l);
        // The navigation host sits at nav_host_fragment among the activity's fragments. The shown
        // fragment sits at the same id among the host's child fragments.
        assertTrue(activity.i().b(NavResources.nav_host_fragment).i().b(NavResources.nav_host_fragment) instanceof FmConfig);
        Toolbar toolbar = activity.findViewById(NavResources.toolbar);
        assertEquals("Search engine", toolbar.getTitle().toString());
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }
}
