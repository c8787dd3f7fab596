/*
 * Runs the app under Robolectric from the command line. It starts the main screen as the launcher
 * would and prints its title. Given -Dtext, it then hands that text to WebSearchActivity and
 * prints every activity started.
 */
package com.galbedex.customfastsearch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toolbar;

import app.qualara.NavResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host. Not a test: it runs only when named, as in
 * {@code mvn -B -q test -Dtest=Launcher -Dtext="new york pizza"}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        System.out.println("Main screen: " + ((Toolbar) main.findViewById(NavResources.toolbar)).getTitle());

        String text = System.getProperty("text", "");
        // Without -Dtext, the run ends after the main screen.
        if (text.isEmpty()) return;
        // As the text-selection menu hands text to the app.
        Robolectric.buildActivity(WebSearchActivity.class, new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)).create();
        Intent started;
        // Each call removes one recorded intent, so the loop drains them and stops at null. An
        // intent without data, such as one for the selector, prints its class name instead.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("Opened: " + (started.getData() != null
                    ? started.getDataString() : started.getComponent().getClassName()));
        }
    }
}
