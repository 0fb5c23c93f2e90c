package app.ui;

import com.google.android.gms.ads.VideoController;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

/**
 * onVideoEnd() is overridden with an empty body; registered for ads with video.
 */
public class MainVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final MainActivity activity;

    public MainVideoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
