package app.ui;

import com.google.android.gms.ads.AdListener;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

/**
 * Only onAdFailedToLoad is overridden, and it ignores the error code.
 */
public class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
