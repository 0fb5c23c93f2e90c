package app.ui;

import android.util.Log;

import c.d.b.a.a.b_2;

import com.live.earthcam.webcam.earth.cctv.VideoListActivity;

public class VideoListAdListener extends b_2 {
    public final VideoListActivity activity;

    public VideoListAdListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // a() opens the player; a(int) only logs the error code, and d() does nothing.
        VideoListActivity.launchPlayer(activity);
    }

    @Override
    public void a(int errorCode) {
        Log.e("tiger", "onAdFailedToLoad" + errorCode);
    }

    @Override
    public void d() {
    }
}
