/*
 * RecyclerView adapter that shows one row per country, pairing names, urls and icons by index.
 * Each bound row gets a new CountryClickListener that holds the adapter and the row position. On
 * click it sends that index's url, name and icon resource id to the CategoryListener taken from
 * the context. names alone sets the row count, so urls and icons must have at least as many
 * entries.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CategoryListener;

import com.bumptech.glide.Glide;
import com.live.earthcam.webcam.earth.cctv.R;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryViewHolder> {
    public CategoryListener listener;
    public String[] names;
    public String[] urls;
    public TypedArray icons;
    public Context context;

    public CountriesAdapter(String[] names, String[] urls, TypedArray icons, Context context) {
        this.names = names;
        this.urls = urls;
        this.icons = icons;
        this.context = context;
        // The context must implement CategoryListener, or this cast throws ClassCastException.
        this.listener = (CategoryListener) context;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_countires, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder viewHolder, int position) {
        viewHolder.title.setText(names[position]);
        // The icon resource id is boxed to Integer so Glide loads it as a resource into the row's
        // image view.
        Glide.with(context).load(Integer.valueOf(icons.getResourceId(position, 1))).into(viewHolder.icon);
        // A new listener is set on every bind, so a recycled row reports its current position.
        viewHolder.container.setOnClickListener(new CountryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public RelativeLayout container;

        public CountryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
            container = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
