// Stand-in for AndroidX RecyclerView: it creates and binds one view for every item of its adapter
// (no recycling, no scrolling) and lays them out in rows as its layout manager says.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub ignores the flag, whereas AndroidX records it to skip some relayouts.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        populate();
    }

    /**
     * A null adapter throws a NullPointerException here, unlike AndroidX, where null detaches the
     * current adapter.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        populate();
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        setOrientation(layoutManager.orientation == HORIZONTAL ? HORIZONTAL : VERTICAL);
        int count = adapter.getItemCount();
        LinearLayout row = null;
        for (int n = 0; n < count; n++) {
            int position = layoutManager.reverse ? count - 1 - n : n;
            ViewGroup parent = this;
            if (layoutManager.spanCount > 1) {
                if (n % layoutManager.spanCount == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(layoutManager.spanCount);
                    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            // Every item is created with view type 0, unlike AndroidX, which asks the adapter's
            // getItemViewType for each position.
            ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            if (parent == row) {
                row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            } else {
                addView(holder.itemView);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (owner != null) {
                owner.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        boolean reverse;
        int spanCount = 1;
    }
}
