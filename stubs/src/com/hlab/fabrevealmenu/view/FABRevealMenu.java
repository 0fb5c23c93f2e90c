// Stand-in for the FAB reveal menu view: a tap on the anchor button e_2 moves it along an arc and
// reveals the card s listing the items of the menu resource named by the layout's menuRes.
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
    public ItemClickListener b;
    public View e_2;
    /** Direction index of the menu (0 LEFT), read by f(). */
    public int j;
    /** 1 while the menu is open. */
    public int p;
    public View r_2;
    public CardView s;
    public MenuAdapter w;
    public RevealAnimator z;
    private final int menuRes;
    private Direction direction = Direction.LEFT;

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FABRevealMenu);
        menuRes = a.getResourceId(R.styleable.FABRevealMenu_menuRes, 0);
        a.recycle();
    }

    public void setOnFABMenuSelectedListener(ItemClickListener listener) {
        b = listener;
    }

    /** Binds the anchor button: a tap on it opens the menu. */
    public void c() {
        e_2.setOnClickListener(v -> open());
    }

    /** Builds the overlay r_2 and the card s with the menu resource's items. */
    public void f() {
        for (Direction d : Direction.values()) {
            if (d.index == j) {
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
        w = new MenuAdapter(this, items, R.layout.row_menu_fab_item, false, Color.BLACK, Color.GRAY, true, direction, true);
        z = new RevealAnimator(new RevealOptions(getContext()));

        r_2 = new View(getContext());
        r_2.setBackgroundColor(0x99000000);
        r_2.setAlpha(0f);
        r_2.setVisibility(GONE);
        r_2.setOnClickListener(v -> a());
        addView(r_2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(1, false));
        list.setAdapter(w);
        s = new CardView(getContext(), null);
        s.addView(list);
        // Invisible rather than gone, so it is laid out and its size known for the reveal.
        s.setVisibility(INVISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = Math.round(16 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(s, lp);
    }

    private void open() {
        p = 1;
        s.setAlpha(1f);
        // The reveal grows from the button's centre.
        z.computeCenter(e_2, direction);
        z.animateAlongArc(e_2, e_2, direction, false, new HideMenuListener(this));
        z.startCircularReveal(s, 0f, (float) Math.hypot(s.getWidth(), s.getHeight()), new ExpandMenuListener(this));
    }

    /** Closes: the items animate out, s and r_2 fade and hide, the button travels back. */
    public void a() {
        p = 0;
        w.reverse = true;
        w.lastAnimatedPosition = -1;
        w.notifyDataSetChanged();
        s.animate().alpha(0f).setStartDelay(w.initialDelay).setDuration(350L).setListener(new HideViewListener(z, s));
        r_2.animate().alpha(0f).setDuration(300L).setListener(new HideViewListener(z, r_2));
        z.animateAlongArc(e_2, e_2, direction, true, new ShowMenuListener(this));
    }
}
