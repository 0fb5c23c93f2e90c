/*
 * Splash screen that initialises mb2 with the app id, then either loads an interstitial when
 * online or opens MainActivity after 3000 ms when offline. SplashAdListener receives this activity
 * and can reach its public fields. onPause drops the ad reference and sets pausedWithAd. onResume
 * then, unless adDisplayed is true, shows a loaded ad or moves on to MainActivity.
 */
package com.live.earthcam.webcam.earth.cctv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import c.c.a.a.a.g.c_2;
import app.cache.factory.mb2;
import app.ui.SplashAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

    public InterstitialAd interstitialAd;
    /**
     * Set in onPause only if an ad object existed; onResume reads it to decide whether to leave
     * the splash.
     */
    public boolean pausedWithAd = false;
    /**
     * While true, onResume neither shows an ad nor navigates.
     */
    public boolean adDisplayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mb2.a().a(this, getString(R.string.abmob_app_id), null);
        ProgressBar progressBar = findViewById(R.id.progress);
        Drawable progressDrawable = new c_2();
        progressBar.setIndeterminateDrawable(progressDrawable);
        boolean connected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo != null) {
            connected = true;
        }

        if (connected) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.abmob_intrestitial_id));
            interstitialAd.setAdListener(new SplashAdListener(this));
            Log.e("tag", "loadInterstitial()");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } else {
            // Offline path: this delayed call is the only navigation out of the splash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, 3000);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!adDisplayed) {
            if (pausedWithAd) {
                // When no loaded ad is at hand, the splash moves straight on instead of waiting.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    openMainActivity();
                }

            }
        }

    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish() removes the splash so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onPause() {
        if (interstitialAd != null) {
            // The reference is cleared on every pause; the flag tells onResume that an ad had been
            // set up.
            interstitialAd = null;
            pausedWithAd = true;
        }
        super.onPause();
    }
}
