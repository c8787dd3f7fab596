// Stand-in for AndroidX Navigation's NavBackStackEntry: a destination with its arguments.
package a.r;

import android.os.Bundle;

public class e {
    public final j j;
    public final Bundle k;

    public e(j destination, Bundle arguments) {
        j = destination;
        k = arguments;
    }
}
