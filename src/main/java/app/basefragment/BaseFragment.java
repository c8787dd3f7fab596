/*
 * Gives fragments a title drawn from navigation and pushes it to the host activity's title bars.
 * The a(Bundle) override calls getNavTitle, which runs a navigation lookup on the host using the
 * nav_host_fragment id and takes the string form of a value reached through the result. Any
 * failure falls back to the fragment's class name, and only hosts that are BaseActivity instances
 * receive the title.
 */
package app.basefragment;

import a.b.k.l;
import a.l.d.p;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.application.BaseActivity;
import app.qualara.BaseNavActivity;
import app.qualara.NavResources;

public abstract class BaseFragment extends a.s.f {

    public String getNavTitle() {
        String result = "";
        try {
            p activity = this.g();
            BaseNavActivity baseNavActivity = null;
            // A host that is not a BaseNavActivity makes this cast throw, and the empty catch
            // leaves the reference null.
            try {
                baseNavActivity = (BaseNavActivity) this.g();
            } catch (Exception ignore) {
            }

            int navigationHostFragmentResId = 0;
            try {
                // Without that host type the lookup id stays 0; this exception is only printed,
                // and the lookup below still runs.
                if (baseNavActivity == null) throw new Exception("Only use on ActivityBaseGraph or need override getNavControllerResId");
                navigationHostFragmentResId = NavResources.nav_host_fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = l.e.a(activity, navigationHostFragmentResId).b().n.toString();
        } catch (Exception e) {
            Log.e("FmBaseConfig", "getNavTitle: ", e);
            Toast.makeText(j(), e.getMessage(), Toast.LENGTH_LONG).show();
            result = this.getClass().getName();
        }
        return result;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        O = true;
        // O is set before this check, so it is set on every call even when no title is applied.
        if (getNavTitle().isEmpty()) return;

        BaseActivity baseActivity = null;
        try {
            baseActivity = (BaseActivity) this.g();
        } catch (Exception ignore) {
            // Not hosted by a BaseActivity: the title is left unchanged.
        }
        if (baseActivity != null) {
            String title = getNavTitle();
            if (baseActivity.l() != null)
                baseActivity.l().a(title);
            if (baseActivity.getActionBar() != null)
                baseActivity.getActionBar().setTitle(title);
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

}
