package app.ui;

import com.live.earthcam.webcam.earth.cctv.SearchActivity;

/**
 * a() is overridden with an empty body; registered for ads with video.
 */
public class SearchVideoCallback extends c.d.b.a.a.o.a_2 {
    public final SearchActivity activity;

    public SearchVideoCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
