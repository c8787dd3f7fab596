// Stand-in for AndroidX AppCompat's AppCompatDelegate: window features go to the activity's window.
package a.b.k;

import android.app.Activity;

public class j {
    private final Activity activity;

    j(Activity activity) {
        this.activity = activity;
    }

    public boolean a(int featureId) {
        return activity.requestWindowFeature(featureId);
    }
}
