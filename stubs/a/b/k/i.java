// Stand-in for AndroidX AppCompat's AppCompatActivity: the toolbar becomes the platform action bar.
package a.b.k;

import a.l.d.p;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

public class i extends p {
    private final j delegate = new j(this);

    public j k() {
        return delegate;
    }

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public h l() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new h(actionBar);
    }
}
