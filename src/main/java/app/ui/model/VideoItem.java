package app.ui.model;

/**
 * One cam of a listing: its title, the link of its page and its thumbnail address.
 */
public class VideoItem {
    public String title;
    public String link;
    public String image;
}
