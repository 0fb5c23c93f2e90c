package app.reveal.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reveal.DrawableIds;
import app.reveal.ViewIds;
import app.reveal.direction.Direction;
import app.reveal.model.MenuItem;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.util.List;

/**
 * Menu adapter to be used by the recycler view.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * The menu instance.
     */
    public FABRevealMenu menu;

    /**
     * List of menu items.
     */
    public List<MenuItem> items;
    public final Interpolator interpolator; // used for the list item animation
    public int initialDelay;
    /**
     * The ID of layout used to make each list item.
     */
    public int itemLayoutId; // custom item layout id
    /**
     * A flag that show the item title or not.
     */
    public boolean showTitles; // flag to hide/show items labels
    /**
     * The title font typeface.
     */
    public Typeface typeface; // if you want to use a custom font for each item label
    /**
     * A flag for direction, set to true when reverse order is necessary.
     */
    public boolean reverse; // false: animate items in, true: animate them out
    /**
     * A flag for animating the items or not.
     */
    public boolean animateItems;
    /**
     * The last position where to animate the list item.
     */
    public int lastAnimatedPosition; // last animation position, so never repeat the animation on the same position on scroll up and down
    /**
     * These, showTitles and typeface are read only when a holder is created, so later changes
     * reach new holders only.
     */
    public boolean circular;
    public int selectedColor;
    public int unselectedColor;
    public Direction direction;

    /**
     * Creates an instance of this adapter.
     */
    public MenuAdapter(FABRevealMenu menu, List<MenuItem> items, int itemLayoutId, boolean circular, int selectedColor, int unselectedColor, boolean showTitles, Direction direction, boolean animateItems) {
        interpolator = new AccelerateDecelerateInterpolator();
        this.itemLayoutId = 0;
        this.showTitles = false;
        reverse = false;
        this.animateItems = true;
        // -1 so that position 0 passes the animation check on the first bind.
        lastAnimatedPosition = -1;
        this.menu = menu;
        this.items = items;
        this.itemLayoutId = itemLayoutId;
        this.circular = circular;
        this.showTitles = showTitles;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.animateItems = animateItems;
        this.direction = direction;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemLayoutId must hold the view ids MenuViewHolder looks up, or those fields stay null.
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.item = item;
        // The parent view is tagged with the item's id, not its adapter position.
        holder.parent.setTag(item.id);
        holder.title.setText(item.title);
        holder.icon.setImageDrawable(item.icon);
        holder.itemView.setEnabled(items.get(position).enabled);
        holder.title.setEnabled(items.get(position).enabled);
        final View view = holder.itemView;
        // Each position animates once until lastAnimatedPosition is reset to -1, so scrolling back
        // does not replay it.
        if (animateItems && position >= 0 && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            if (reverse) {
                // Offset is 80 px, negative (upward) when the direction is DOWN; items slide out
                // toward it and fade.
                int translate = (direction == Direction.DOWN) ? -80 : 80;
                view.setTranslationY(0.0f);
                view.setAlpha(1.0f);
                // Delay falls with position so the last item leaves first: with 4 items,
                // initialDelay 200 gives 200 ms for item 0 and 50 ms for item 3.
                view.animate().translationY(translate).alpha(0.0f).setInterpolator(interpolator).setDuration(350L).setStartDelay((long) (initialDelay - position * 50)).start();
            } else {
                int translate = (direction == Direction.DOWN) ? -80 : 80;
                view.setTranslationY((float) translate);
                view.setAlpha(0.0f);
                // Staggered 50 ms per item: item 0 starts at 50 ms, item 3 at 200 ms.
                view.animate().translationY(0.0f).alpha(1.0f).setInterpolator(interpolator).setDuration(350L).setStartDelay((long) (50 + position * 50)).start();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder that represents a single list item.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout parent;
        public ImageView icon;
        public TextView title;
        public MenuItem item;

        public MenuViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(ViewIds.view_parent);
            title = itemView.findViewById(ViewIds.txt_title_menu_item);
            // The first matching state wins, so enabled titles get selectedColor and disabled ones
            // unselectedColor.
            ColorStateList csl = new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}}, new int[]{selectedColor, unselectedColor});
            title.setTextColor(csl);
            title.setVisibility(showTitles ? View.VISIBLE : View.GONE);
            icon = (ImageView) itemView.findViewById(ViewIds.img_menu_item);
            if (typeface != null) {
                title.setTypeface(typeface);
            }
            parent.setBackgroundResource(circular ? DrawableIds.drawable_bg_selected_round :
                    DrawableIds.drawable_bg_selected);
            // Clicks are taken on parent, not on itemView.
            parent.setOnClickListener(this);
            parent.invalidate();
        }

        @Override
        public void onClick(View v) {
            // Clicks on disabled items are ignored; the listener receives the item's id rather
            // than its position.
            if (item.enabled) {
                menu.closeMenu();
                menu.menuSelectedListener.onItemClick(v, item.id);
            }
        }
    }
}
