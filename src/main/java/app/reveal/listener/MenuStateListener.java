/*
 * Two callbacks: one for the menu opening, one for it closing.
 */
package app.reveal.listener;

public interface MenuStateListener {
    void onOpen();

    void onClose();
}
