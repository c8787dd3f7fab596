// Stand-in for AndroidX Navigation's lookup of a NavController: one navigation host fragment per
// view id, made on first use, and one controller per host.
package a.b.k;

import a.l.d.m;
import a.l.d.p;

import androidx.navigation.NavController;

import java.util.Map;
import java.util.WeakHashMap;

public class l {
    public static final l e = new l();

    private final Map<m, NavController> controllers = new WeakHashMap<>();

    public NavController a(p activity, int viewId) {
        m host = activity.i().b(viewId);
        // Creates a host when none is at the id, whereas Navigation's findNavController throws
        // instead.
        if (host == null) {
            host = new m();
            activity.i().a(viewId, host);
        }
        NavController controller = controllers.get(host);
        if (controller == null) {
            controller = new NavController(host, viewId);
            controllers.put(host, controller);
        }
        return controller;
    }
}
