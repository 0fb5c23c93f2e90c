package app.ui;

import c.d.b.a.a.b_2;

import com.live.earthcam.webcam.earth.cctv.SplashActivity;

public class SplashAdListener extends b_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // A closed ad and a failed load both open the home screen.
        activity.openMainActivity();
    }

    @Override
    public void a(int errorCode) {
        activity.openMainActivity();
    }

    @Override
    public void d() {
        // adDisplayed keeps onResume from opening the home screen a second time. onPause drops
        // the ad, and onResume then opens the home screen instead.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.c();
            activity.adDisplayed = true;
        }
    }
}
