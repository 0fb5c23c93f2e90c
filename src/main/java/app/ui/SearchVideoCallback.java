package app.ui;

import com.google.android.gms.ads.VideoController;

import com.live.earthcam.webcam.earth.cctv.SearchActivity;

/**
 * onVideoEnd() is overridden with an empty body; registered for ads with video.
 */
public class SearchVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final SearchActivity activity;

    public SearchVideoCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
