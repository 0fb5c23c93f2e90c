/*
 * RecyclerView adapter that shows one row per VideoItem, with its title and an image Glide loads
 * from the item's image value. Each bind attaches a new VideoItemClickListener that holds the item
 * itself. A click then reports that item's link, title and image to the ListItemListener taken
 * from the context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ListItemListener;
import app.ui.model.VideoItem;

import com.bumptech.glide.Glide;
import com.live.earthcam.webcam.earth.cctv.R;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public ListItemListener listener;
    /**
     * The adapter uses this list by reference; changes appear only after the adapter is notified.
     */
    public ArrayList<VideoItem> items;
    public Context context;

    public VideoListAdapter(ArrayList<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
        // The context must implement ListItemListener, or this cast throws ClassCastException.
        this.listener = (ListItemListener) context;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int position) {
        VideoItem item = items.get(position);
        viewHolder.title.setText(item.title);
        Glide.with(context).load(item.image).into(viewHolder.icon);
        // The listener holds the item, not the position, so it reports the item bound at that
        // time.
        viewHolder.container.setOnClickListener(new VideoItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public RelativeLayout container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
            // Same view ids as the country row holder, though the layout inflated here is
            // list_item.
            container = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
