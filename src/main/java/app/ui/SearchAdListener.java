package app.ui;

import c.d.b.a.a.b_2;

import com.live.earthcam.webcam.earth.cctv.SearchActivity;

/**
 * Only a(int) is overridden, and it ignores the error code.
 */
public class SearchAdListener extends b_2 {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
