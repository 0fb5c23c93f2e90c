package app.ui.listener;

/**
 * Notified when a country of the grid is tapped: its page link, its name and its picture.
 */
public interface CategoryListener {
    void onItemClick(String link, String name, int image);
}
