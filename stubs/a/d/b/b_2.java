// Stand-in for AndroidX Browser's CustomTabsIntent: an ACTION_VIEW intent with the extras of the
// Custom Tabs protocol, which make a browser that knows it open the address as a tab.
package a.d.b;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class b_2 {
    public final Intent a;
    public final Bundle b;

    b_2(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }

    /** Stand-in for CustomTabsIntent.Builder. */
    public static final class a_2 {
        public final Intent a = new Intent(Intent.ACTION_VIEW);

        public a_2() {
            // A session extra, even a null one, is what marks the intent as a Custom Tabs request.
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(session);
        }

        public a_2 a(Bitmap icon, String description, PendingIntent pendingIntent, boolean shouldTint) {
            Bundle button = new Bundle();
            button.putParcelable("android.support.customtabs.customaction.ICON", icon);
            button.putString("android.support.customtabs.customaction.DESCRIPTION", description);
            button.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent);
            a.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", button);
            a.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", shouldTint);
            return this;
        }

        public a_2 a(int colorScheme) {
            a.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
            return this;
        }

        public a_2 b(int shareState) {
            a.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
            return this;
        }

        public b_2 a() {
            return new b_2(a, null);
        }
    }
}
