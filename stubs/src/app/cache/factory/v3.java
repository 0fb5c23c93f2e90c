// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package app.cache.factory;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class v3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public v3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a) {
        this.a = a;
    }
}
