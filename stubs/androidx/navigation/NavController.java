// Stand-in for AndroidX Navigation's NavController: reads a navigation graph resource, makes its
// start destination current and shows that destination's fragment inside the navigation host.
package androidx.navigation;

import a.l.d.m;
import a.r.e;
import a.r.j;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {
    /** The back stack; its last entry is the current destination. */
    public final Deque<e> h = new ArrayDeque<>();
    /**
     * Listeners added here hear only later graph changes. In Navigation,
     * addOnDestinationChangedListener also calls a new listener at once for the current
     * destination.
     */
    public final List<b_2> l_3 = new CopyOnWriteArrayList<>();
    private final m host;
    private final int hostViewId;

    public NavController(m host, int hostViewId) {
        this.host = host;
        this.hostViewId = hostViewId;
    }

    /** Sets the graph: its start destination becomes the only entry of the back stack. */
    public void a(int graphResId, Bundle startArguments) {
        Resources resources = host.j().getResources();
        Map<Integer, j> destinations = new HashMap<>();
        int startDestination = 0;
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                j destination = new j();
                for (int index = 0; index < parser.getAttributeCount(); index++) {
                    switch (parser.getAttributeName(index)) {
                        case "startDestination":
                            startDestination = parser.getAttributeResourceValue(index, 0);
                            break;
                        case "id":
                            destination.l = parser.getAttributeResourceValue(index, 0);
                            break;
                        case "name":
                            destination.className = parser.getAttributeValue(index);
                            break;
                        case "label":
                            int labelId = parser.getAttributeResourceValue(index, 0);
                            destination.n = labelId != 0 ? resources.getText(labelId) : parser.getAttributeValue(index);
                            break;
                    }
                }
                if (destination.l != 0) destinations.put(destination.l, destination);
            }
        } catch (XmlPullParserException | IOException err) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, err);
        }
        j start = destinations.get(startDestination);
        if (start == null) {
            throw new IllegalArgumentException("Navigation graph " + graphResId + " has no start destination");
        }
        try {
            // This stub shows the start fragment by reflection among the host's child fragments.
            // In Navigation, FragmentNavigator does this, not NavController.
            host.i().a(hostViewId, (m) Class.forName(start.className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException err) {
            throw new IllegalArgumentException("Cannot show " + start.className, err);
        }
        h.clear();
        h.add(new e(start, startArguments));
        for (b_2 listener : l_3) {
            listener.a(this, start, startArguments);
        }
    }

    /** The current destination, or null before a graph is set. */
    public j b() {
        return h.isEmpty() ? null : h.peekLast().j;
    }

    /** Stand-in for NavController.OnDestinationChangedListener. */
    public interface b_2 {
        void a(NavController controller, j destination, Bundle arguments);
    }
}
