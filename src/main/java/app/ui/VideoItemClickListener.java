/*
 * Click handler that captures one VideoItem at bind time and passes its link, title and image to
 * the adapter's listener.
 */
package app.ui;

import android.view.View;

import app.ui.model.VideoItem;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoItem item;
    public final VideoListAdapter adapter;

    public VideoItemClickListener(VideoListAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(item.link, item.title, item.image);
    }
}
