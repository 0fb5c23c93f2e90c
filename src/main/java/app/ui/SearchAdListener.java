package app.ui;

import com.google.android.gms.ads.AdListener;

import com.live.earthcam.webcam.earth.cctv.SearchActivity;

/**
 * Only onAdFailedToLoad is overridden, and it ignores the error code.
 */
public class SearchAdListener extends AdListener {
    public final SearchActivity activity;

    public SearchAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
