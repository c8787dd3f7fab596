// Stand-in for AndroidX Fragment's FragmentActivity: hosts fragments and tells them, once its own
// onCreate is done, that the activity is created.
package a.l.d;

import android.app.Activity;

public class p extends Activity {
    private final r fragments = new r(this);

    public r i() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchActivityCreated();
    }
}
