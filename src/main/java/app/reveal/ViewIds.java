package app.reveal;

import com.live.earthcam.webcam.earth.cctv.R;

/**
 * Ids of the menu item layout's views.
 */
public final class ViewIds {
    public static final int view_parent = R.id.view_parent;
    public static final int txt_title_menu_item = R.id.txt_title_menu_item;
    public static final int img_menu_item = R.id.img_menu_item;
}
