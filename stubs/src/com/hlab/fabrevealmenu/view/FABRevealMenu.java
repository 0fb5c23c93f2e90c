// Stand-in for the FAB reveal menu view: a tap on the anchor button anchorView moves it along an
// arc and reveals the card menuView listing the items of the menu resource named by the layout's
// menuRes.
package com.hlab.fabrevealmenu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reveal.adapter.ExpandMenuListener;
import app.reveal.adapter.HideMenuListener;
import app.reveal.adapter.MenuAdapter;
import app.reveal.adapter.ShowMenuListener;
import app.reveal.animation.HideViewListener;
import app.reveal.animation.RevealAnimator;
import app.reveal.animation.RevealOptions;
import app.reveal.direction.Direction;
import app.reveal.listener.ItemClickListener;
import app.reveal.model.MenuItem;

import com.live.earthcam.webcam.earth.cctv.R;

import java.util.ArrayList;
import java.util.List;

public class FABRevealMenu extends FrameLayout {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;

    public ItemClickListener menuSelectedListener;
    public View anchorView;
    /** Direction index of the menu (0 LEFT), read by buildMenuViews(). */
    public int directionIndex;
    /** STATE_OPEN while the menu is open, STATE_CLOSED otherwise. */
    public int menuState;
    public View overlay;
    public CardView menuView;
    public MenuAdapter menuAdapter;
    public RevealAnimator revealAnimator;
    private final int menuRes;
    private Direction direction = Direction.LEFT;

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FABRevealMenu);
        menuRes = a.getResourceId(R.styleable.FABRevealMenu_menuRes, 0);
        a.recycle();
    }

    public void setOnFABMenuSelectedListener(ItemClickListener listener) {
        menuSelectedListener = listener;
    }

    /** Binds the anchor button: a tap on it opens the menu. */
    public void bindAnchorView() {
        anchorView.setOnClickListener(v -> open());
    }

    /** Builds the overlay and the card menuView with the menu resource's items. */
    public void buildMenuViews() {
        for (Direction d : Direction.values()) {
            if (d.index == directionIndex) {
                direction = d;
            }
        }
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        List<MenuItem> items = new ArrayList<MenuItem>();
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            items.add(new MenuItem(item.getItemId(), String.valueOf(item.getTitle()), item.getIcon()));
        }
        menuAdapter = new MenuAdapter(this, items, R.layout.row_menu_fab_item, false, Color.BLACK, Color.GRAY, true, direction, true);
        revealAnimator = new RevealAnimator(new RevealOptions(getContext()));

        overlay = new View(getContext());
        overlay.setBackgroundColor(0x99000000);
        overlay.setAlpha(0f);
        overlay.setVisibility(GONE);
        overlay.setOnClickListener(v -> closeMenu());
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        list.setAdapter(menuAdapter);
        menuView = new CardView(getContext(), null);
        menuView.addView(list);
        // Invisible rather than gone, so it is laid out and its size known for the reveal.
        menuView.setVisibility(INVISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(menuView, lp);
    }

    private void open() {
        menuState = STATE_OPEN;
        menuView.setAlpha(1f);
        // The reveal grows from the button's centre.
        revealAnimator.computeCenter(anchorView, direction);
        revealAnimator.animateAlongArc(anchorView, anchorView, direction, false, new HideMenuListener(this));
        revealAnimator.startCircularReveal(menuView, 0f, (float) Math.hypot(menuView.getWidth(), menuView.getHeight()), new ExpandMenuListener(this));
    }

    /** Closes: the items animate out, menuView and overlay fade and hide, the button travels back. */
    public void closeMenu() {
        menuState = STATE_CLOSED;
        menuAdapter.reverse = true;
        menuAdapter.lastAnimatedPosition = -1;
        menuAdapter.notifyDataSetChanged();
        menuView.animate().alpha(0f).setStartDelay(menuAdapter.initialDelay).setDuration(350L).setListener(new HideViewListener(revealAnimator, menuView));
        overlay.animate().alpha(0f).setDuration(300L).setListener(new HideViewListener(revealAnimator, overlay));
        revealAnimator.animateAlongArc(anchorView, anchorView, direction, true, new ShowMenuListener(this));
    }
}
