// Stand-in for AndroidX Fragment's FragmentManager: the fragments held at each container view id.
package a.l.d;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class r {
    public final ArrayList<a_2> d = new ArrayList<>();
    private final p activity;
    private final Map<Integer, m> fragments = new LinkedHashMap<>();
    private boolean activityCreated;

    r(p activity) {
        this.activity = activity;
    }

    public m b(int id) {
        return fragments.get(id);
    }

    /** Puts the fragment at the container view id, in place of the one held there. */
    public void a(int containerId, m fragment) {
        fragment.activity = activity;
        fragment.childFragments = new r(activity);
        fragments.put(containerId, fragment);
        if (activityCreated) {
            dispatchActivityCreated(fragment);
        }
    }

    void dispatchActivityCreated() {
        activityCreated = true;
        for (m fragment : new ArrayList<>(fragments.values())) {
            dispatchActivityCreated(fragment);
        }
    }

    private static void dispatchActivityCreated(m fragment) {
        if (!fragment.O) {
            fragment.a((Bundle) null);
        }
        fragment.childFragments.dispatchActivityCreated();
    }
}
