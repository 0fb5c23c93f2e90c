package app.reveal.listener;

/**
 * Callbacks of the menu's reveal; both do nothing by default.
 */
public abstract class RevealListener {
    /**
     * Subclasses override only the callback they need; the other stays a no-op.
     */
    public void onCollapse() {
    }

    public void onExpand() {
    }
}
