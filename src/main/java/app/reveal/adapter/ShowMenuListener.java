package app.reveal.adapter;

import android.view.View;

import app.reveal.listener.RevealListener;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

public class ShowMenuListener extends RevealListener {
    public final FABRevealMenu menu;

    public ShowMenuListener(FABRevealMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onExpand() {
        // Makes the anchor view visible on expand; HideMenuListener hides it again on collapse.
        menu.anchorView.setVisibility(View.VISIBLE);
    }
}
