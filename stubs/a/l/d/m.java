// Stand-in for AndroidX Fragment's Fragment: attached to an activity, with its own child fragments.
package a.l.d;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class m {
    /** Set once the activity-created step has run. */
    public boolean O;
    p activity;
    r childFragments;

    public p g() {
        return activity;
    }

    public Context j() {
        return activity;
    }

    public r i() {
        return childFragments;
    }

    public void a(Bundle savedInstanceState) {
        O = true;
    }

    public void a(View view, Bundle savedInstanceState) {}
}
