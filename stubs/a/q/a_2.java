// Stand-in for AndroidX MultiDex. The app runs only where the runtime loads every dex file itself
// (Android 5.0 and later, and the JVM under Robolectric), so install has nothing to load.
package a.q;

import android.content.Context;
import android.util.Log;

public final class a_2 {
    public static void b(Context context) {
        Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
    }
}
