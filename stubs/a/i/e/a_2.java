// Stand-in for AndroidX Core's ContextCompat.
package a.i.e;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class a_2 {
    public static void a(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static Context a(Context context) {
        // Calls the platform method on every version, unlike ContextCompat, which gives null below
        // Android 7.0.
        return context.createDeviceProtectedStorageContext();
    }
}
