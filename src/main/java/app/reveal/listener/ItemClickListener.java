/*
 * Receives a menu click: the clicked view and the chosen item's id.
 */
package app.reveal.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int itemId);
}
