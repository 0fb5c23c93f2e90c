package app.ui;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

/**
 * a() is overridden with an empty body; registered for ads with video.
 */
public class MainVideoCallback extends c.d.b.a.a.o.a_2 {
    public final MainActivity activity;

    public MainVideoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
