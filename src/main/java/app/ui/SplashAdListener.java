package app.ui;

import com.google.android.gms.ads.AdListener;

import com.live.earthcam.webcam.earth.cctv.SplashActivity;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // A closed ad and a failed load both open the home screen.
        activity.openMainActivity();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.openMainActivity();
    }

    @Override
    public void onAdLoaded() {
        // adDisplayed keeps onResume from opening the home screen a second time. onPause drops
        // the ad, and onResume then opens the home screen instead.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            activity.adDisplayed = true;
        }
    }
}
