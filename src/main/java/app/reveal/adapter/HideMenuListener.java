package app.reveal.adapter;

import android.view.View;

import app.reveal.listener.RevealListener;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

public class HideMenuListener extends RevealListener {
    public final FABRevealMenu menu;

    public HideMenuListener(FABRevealMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onCollapse() {
        // After collapse the anchor view is INVISIBLE, so it keeps its layout space.
        menu.anchorView.setVisibility(View.INVISIBLE);
    }
}
