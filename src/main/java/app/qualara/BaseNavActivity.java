/*
 * Activity base that connects a navigation controller, found through the nav_host_fragment id, to
 * the main navigation graph and listens for destination changes. onCreate runs setupNavController
 * first and then passes the toolbar view to a(...), each in its own try, so a failure in one still
 * lets the other run. The listener caches the nav host fragment on first use and calls l().c with
 * true or false depending on the destination id.
 */
package app.qualara;

import a.b.k.l;
import a.l.d.m;
import a.r.j;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import app.application.BaseActivity;

import com.galbedex.customfastsearch.R;

import java.util.ArrayList;

public abstract class BaseNavActivity extends BaseActivity {

    public NavController navController;
    public m navHostFragment;

    public void setupNavController() {
        try {
            if (navController == null) {
                // The controller is looked up only while the field is null and is then reused.
                navController = l.e.a(this, NavResources.nav_host_fragment);
            }
            // A Resources.NotFoundException from any step in this block is logged with a hint
            // about the graph id; other exceptions propagate to onCreate's catch.
            navController.a(R.navigation.main, null);
            if (navController == null) {
                navController = l.e.a(this, NavResources.nav_host_fragment);
            }
            NavController.b_2 listener = this::onNavDestinationChanged;
            // Report the current destination right away, if there is one
            if (!navController.h.isEmpty()) {
                a.r.e entry = navController.h.peekLast();
                // Calling the listener directly, before adding it to l_3, handles the existing
                // last entry at once instead of waiting for the next change.
                listener.a(navController, entry.j, entry.k);
            }
            navController.l_3.add(listener);
        } catch (Resources.NotFoundException err) {
            Log.e("HMTLogger", "ActivityBaseGraph", err);
            Log.d("ActivityBase", "logbox: ===============================================");
            Log.d("ActivityBase", "logbox: " + "Does getNavigationGraphResId return valid id?\nEx: R.navigation.your_graph");
            Log.d("ActivityBase", "logbox: ===============================================");
        }
    }

    // Shows the toolbar home button on every destination except fmConfig.
    public final void onNavDestinationChanged(NavController controller, j destination, Bundle arguments) {
        try {
            if (navHostFragment == null) {
                // The fragment lookup is cached. If it yields null, the next line throws, and the
                // catch below logs it.
                navHostFragment = i().b(NavResources.nav_host_fragment);
            }
            ArrayList<a.l.d.a_2> backStackRecords = navHostFragment.i().d;
            // Only the count is used, for logging, and a null list logs 0.
            Log.d("ActivityBaseGraph", "onNavChangeListenerChild: " + (backStackRecords != null ? backStackRecords.size() : 0));
            // Any exception here, such as a null from l(), is logged and leaves the bar state as
            // it was.
            if (destination.l != R.id.fmConfig) {
                l().c(true);
            } else {
                l().c(false);
            }
        } catch (Exception err) {
            Log.e("HMTLogger", "ActivityBaseGraph", err);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setupNavController();
        } catch (Exception err) {
            Log.e("HMTLogger", "ActivityBaseGraph", err);
        }
        try {
            // Toolbar top
            Toolbar toolbar = findViewById(NavResources.toolbar);
            a(toolbar);
        } catch (Exception err) {
            try {
                Log.e("HMTLogger", "ActivityBaseGraph", err);
            } catch (Exception err2) {
                Log.e("HMTLogger", "ActivityBaseGraph", err2);
            }
        }
    }
}
