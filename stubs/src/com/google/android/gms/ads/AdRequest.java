// Stand-in for the ads SDK's ad request and its builder; no ad server stands behind it.
package com.google.android.gms.ads;

/**
 * Test hook: fill is the ad the next answered request serves, and that answer takes it (sets
 * fill back to null). A native ad loader (AdLoader) serves it as its ad, so it must be an
 * app.cache.factory.m3; an interstitial is served by any non-null fill. Null, the default,
 * answers "no fill" (ERROR_CODE_NO_FILL). Answers run on the main thread after the request.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static Object fill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
