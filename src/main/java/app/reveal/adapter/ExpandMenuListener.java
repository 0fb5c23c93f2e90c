/*
 * Runs when the reveal menu expands: shows the menu view, resets the item adapter so every row
 * animates in again, and fades in the overlay if there is one.
 */
package app.reveal.adapter;

import android.view.View;

import app.reveal.animation.ShowViewListener;
import app.reveal.listener.RevealListener;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

public class ExpandMenuListener extends RevealListener {
    public final FABRevealMenu menu;

    public ExpandMenuListener(FABRevealMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onExpand() {
        menu.menuView.setVisibility(View.VISIBLE);
        MenuAdapter adapter = menu.menuAdapter;
        if (adapter != null) {
            // With -1 every bound position passes MenuAdapter's position > lastAnimatedPosition
            // check, so each row animates again.
            adapter.lastAnimatedPosition = -1;
            adapter.reverse = false;
            adapter.notifyDataSetChanged();
            // Kept for the reverse animation, where the row at position p waits initialDelay -
            // p*50 ms; with 4 items, row 0 waits 200 ms and row 3 waits 50 ms.
            adapter.initialDelay = adapter.getItemCount() * 50;
        }
        final View view = menu.overlay;
        if (view != null) {
            // Fades the overlay in over 300 ms; ShowViewListener receives the animator and the view.
            view.animate().alpha(1.0f).setDuration(300L).setListener(new ShowViewListener(menu.revealAnimator, view));
        }
    }
}
