// Stand-in for the ads SDK's start-up: a() gives it, a(context, appId, listener) starts it.
package app.cache.factory;

import android.content.Context;

public class mb2 {
    private static final mb2 instance = new mb2();

    public static mb2 a() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        // Nothing to start: no ad server stands behind this stand-in.
    }
}
