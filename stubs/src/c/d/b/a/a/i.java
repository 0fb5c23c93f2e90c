// Stand-in for the ads SDK's interstitial ad: loads from d_2.fill, shows, reports to its listener.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public String adUnitId;
    public b_2 listener;
    private boolean loading;
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** The answer comes on the main thread: d() with an ad to serve, a(3) "no fill" without. */
    public void a(d_2 request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = d_2.fill != null;
            d_2.fill = null;
            if (loaded) {
                listener.d();
            } else {
                listener.a(3);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public boolean b() {
        return loading;
    }

    /** Shows the loaded ad once; it reports closed afterwards. */
    public void c() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
