package app.ui;

import c.d.b.a.a.b_2;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

/**
 * Only a(int) is overridden, and it ignores the error code.
 */
public class MainAdListener extends b_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
