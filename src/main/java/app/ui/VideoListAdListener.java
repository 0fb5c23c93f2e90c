package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.live.earthcam.webcam.earth.cctv.VideoListActivity;

public class VideoListAdListener extends AdListener {
    public final VideoListActivity activity;

    public VideoListAdListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // onAdClosed() opens the player; onAdFailedToLoad only logs the error code, and onAdLoaded()
        // does nothing.
        VideoListActivity.launchPlayer(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("tiger", "onAdFailedToLoad" + errorCode);
    }

    @Override
    public void onAdLoaded() {
    }
}
