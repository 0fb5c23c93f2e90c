package app.ui.listener;

/**
 * Notified when a cam of the list is tapped: its page link, its title and its thumbnail.
 */
public interface ListItemListener {
    void onItemClick(String link, String name, String image);
}
