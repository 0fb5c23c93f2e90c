// Stand-in for the ads SDK's unified native ad that its loader serves (a test builds one).
package app.cache.factory;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m3 extends UnifiedNativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    /** The icon, or null. */
    public final Image icon;
    public final VideoController videoController;

    public m3(String headline, String body, String callToAction, Image icon, boolean hasVideo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.videoController = new VideoController(hasVideo);
    }

    /** Destroy: the ad holds nothing to release. */
    @Override
    public void destroy() {
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    /** An image of the ad and its Drawable. */
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
