package app.reveal;

import com.live.earthcam.webcam.earth.cctv.R;

/**
 * Ids of the menu item backgrounds.
 */
public final class DrawableIds {
    public static final int drawable_bg_selected = R.drawable.drawable_bg_selected;
    public static final int drawable_bg_selected_round = R.drawable.drawable_bg_selected_round;
}
