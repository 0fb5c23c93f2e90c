package app.reveal.model;

import android.graphics.drawable.Drawable;

/**
 * Menu item model.
 */
public class MenuItem {

    /**
     * This menu item's id.
     */
    public int id;

    /**
     * This menu item's title.
     */
    public String title;

    /**
     * This menu item's drawable icon.
     */
    public Drawable icon;

    /**
     * This menu item's enable or not.
     */
    public boolean enabled;

    {
        // Runs before the constructor body, so every new item starts enabled until set otherwise.
        this.enabled = true;
    }

    public MenuItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
