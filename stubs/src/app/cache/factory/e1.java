// Stand-in for the ads SDK's wrapper of native ad options.
package app.cache.factory;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class e1 {
    public final NativeAdOptions a;

    public e1(NativeAdOptions a) {
        this.a = a;
    }
}
