// Stand-in for the ads SDK's native ad loader, built on the loader builder's listeners.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.cache.factory.l92;
import c.d.b.a.a.r.j;

public class c_2 {
    public final l92 builder;

    public c_2(Context context, l92 builder) {
        this.builder = builder;
    }

    /** The answer comes on the main thread: the loaded listener gets d_2.fill, else "no fill". */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            j ad = (j) d_2.fill;
            d_2.fill = null;
            if (ad != null) {
                builder.loadedListener.a.a(ad);
            } else {
                builder.adListener.a.a(3);
            }
        });
    }
}
