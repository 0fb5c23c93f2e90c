/*
 * Native ad callback for SearchActivity. It replaces the previously held ad and inflates the
 * ad_unified layout. It registers the layout's media, headline, body, call-to-action and icon
 * views and fills them from the ad. It then puts the result in the framelayout container in place
 * of whatever was there. A missing body or call to action is made INVISIBLE and keeps its space,
 * while a missing icon is made GONE.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache.factory.m3;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.live.earthcam.webcam.earth.cctv.R;
import com.live.earthcam.webcam.earth.cctv.SearchActivity;

public class SearchNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SearchActivity activity;

    public SearchNativeAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // destroy() is called on the previous ad before it is replaced, so SearchActivity keeps only the
        // newest.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // SearchActivity's layout must contain this container, or the calls at the end fail on
        // null.
        FrameLayout frameLayout = activity.findViewById(R.id.framelayout);
        // Inflated with a null parent; it is added to the container only after it is fully set up.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        // These registrations come before setNativeAd below, which binds the ad to the registered
        // views.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon comes from the m3 cast of the ad; an ad of another type makes the cast throw
        // ClassCastException.
        m3 ad = (m3) nativeAd;
        if (ad.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // A SearchVideoCallback is set only when the ad has video content; otherwise only a log
        // line is written.
        if (videoController.hasVideoContent()) {
            Log.e("tag", "contains videos assets");
            videoController.setVideoLifecycleCallbacks(new SearchVideoCallback(activity));
        } else {
            Log.e("tag", "Ad does not contain a video asset.");
        }
        // Clearing first means a newly loaded ad replaces the earlier view instead of stacking
        // under it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
