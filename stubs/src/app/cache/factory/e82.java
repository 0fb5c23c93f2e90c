// Stand-in for the ads SDK's wrapper of an ad listener.
package app.cache.factory;

import com.google.android.gms.ads.AdListener;

public class e82 {
    public final AdListener a;

    public e82(AdListener a) {
        this.a = a;
    }
}
