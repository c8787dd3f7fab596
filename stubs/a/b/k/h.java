// Stand-in for AndroidX AppCompat's ActionBar: passes title and Up button to the platform action bar.
package a.b.k;

import android.app.ActionBar;

public class h {
    private final ActionBar actionBar;

    h(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
