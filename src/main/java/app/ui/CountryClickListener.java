/*
 * Click handler fixed to one row position: it reads the adapter's url, name and icon resource id
 * at that index and passes them to the adapter's listener.
 */
package app.ui;

import android.view.View;

public class CountryClickListener implements View.OnClickListener {
    public final CountriesAdapter adapter;
    public final int position;

    public CountryClickListener(CountriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.urls[position], adapter.names[position], adapter.icons.getResourceId(position, 1));
    }
}
