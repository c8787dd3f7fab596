/*
 * Application base whose only added step passes the base context to a.q.a_2.b, right after the
 * standard attach.
 */
package app.application;

import android.app.Application;
import android.content.Context;

public abstract class BaseApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.q.a_2.b(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
