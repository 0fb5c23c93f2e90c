// Stand-in for the ads SDK's native ad loader, built on the loader builder's listeners.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.cache.factory.l92;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public final l92 builder;

    public AdLoader(Context context, l92 builder) {
        this.builder = builder;
    }

    /** The answer comes on the main thread: the loaded listener gets AdRequest.fill, else "no fill". */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedNativeAd ad = (UnifiedNativeAd) AdRequest.fill;
            AdRequest.fill = null;
            if (ad != null) {
                builder.loadedListener.a.onUnifiedNativeAdLoaded(ad);
            } else {
                builder.adListener.a.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
