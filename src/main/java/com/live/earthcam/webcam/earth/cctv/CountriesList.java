/*
 * Shows a two-column grid of places for the continent named in the "country" intent extra, reading
 * names, page links and images from three parallel resource arrays. The adapter receives this
 * activity as its CategoryListener, so a tapped cell comes back through onItemClick. onItemClick
 * turns the cell's link into a page address and posts it to the listing service. Before the
 * request, it replaces the static MainActivity.webcams list that the home screen also uses. The
 * images TypedArray is owned here and recycled in onDestroy.
 */
package com.live.earthcam.webcam.earth.cctv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CountriesAdapter;
import app.ui.CountriesErrorListener;
import app.ui.CountriesResponseListener;
import app.ui.listener.CategoryListener;
import app.ui.model.VideoItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CountriesList extends Activity implements CategoryListener {

    public RecyclerView recyclerView;
    /**
     * Parallel arrays from resources: index i of names, links and images describes the same cell.
     */
    public String[] names, links;
    public TypedArray images;
    public ProgressDialog progressDialog;
    public AdView adView;
    /**
     * True between onPause and onResume, and set only by those two callbacks here.
     */
    public boolean paused=false;

    @Override
    public void onItemClick(String link, String name, int image) {
        // The link sits between the site's webcam path and a .html suffix, so a link abc gives a
        // page address ending in /webcam/abc.html.
        String website = "https://www.skylinewebcams.com/en/webcam/"+link+".html";
        // A fresh list replaces the shared static one, so the shared list starts empty for this
        // request's results.
        MainActivity.webcams = new ArrayList<VideoItem>();
        progressDialog = new ProgressDialog(CountriesList.this);
        progressDialog.setMessage("Loading live webcams, please wait..");
        progressDialog.setIcon(R.drawable.icon);
        // Not cancelable, so the dialog stays up until code dismisses it or onDestroy closes it.
        progressDialog.setCancelable(false);
        // Skipped while finishing, because showing a dialog on an activity that is going away can
        // fail to attach its window.
        if(!isFinishing()) {
            progressDialog.show();
        }

        String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";

        RequestQueue queue = Volley.newRequestQueue(this);
        Map params = new HashMap();
        if (website != null) {
            params.put("url", website);
        }
        // POST request; the response and error listeners fill the list and open the next screen
        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.POST, CLOUD_SCRAPER_URL, new JSONObject(params),
                new CountriesResponseListener(this), new CountriesErrorListener(this));

        queue.add(request_json);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_list);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // The banner is requested only when a network is present; otherwise adView stays null,
        // which onDestroy checks before destroying it.
        if(isNetworkAvailable()) {
            adView = (AdView) findViewById(R.id.adView_bottommenub);
            if (isNetworkAvailable()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }

        // The extra must be one of these five names; the size check below reads names, links and
        // images with no null checks.
        switch (getIntent().getStringExtra("country")) {
            case "Europe":
                names = getResources().getStringArray(R.array.europe);
                links = getResources().getStringArray(R.array.europe_link);
                images = getResources().obtainTypedArray(R.array.europe_img);
                break;
            case "Asia":
                names = getResources().getStringArray(R.array.asia);
                links = getResources().getStringArray(R.array.asia_link);
                images = getResources().obtainTypedArray(R.array.asia_img);
                break;
            case "Africa":
                names = getResources().getStringArray(R.array.africa);
                links = getResources().getStringArray(R.array.africa_link);
                images = getResources().obtainTypedArray(R.array.africa_img);
                break;
            case "America":
                names = getResources().getStringArray(R.array.america);
                links = getResources().getStringArray(R.array.america_link);
                images = getResources().obtainTypedArray(R.array.america_img);
                break;
            case "Oceania":
                names = getResources().getStringArray(R.array.oceania);
                links = getResources().getStringArray(R.array.oceania_link);
                images = getResources().obtainTypedArray(R.array.oceania_img);
                break;
        }
        // All three arrays must be non-empty for the grid; if any is empty, a toast is shown and
        // the activity closes at once.
        if(names.length>0 && links.length>0 && images.length()>0) {
            CountriesAdapter adapter = new CountriesAdapter(names, links, images, this);
            recyclerView.setHasFixedSize(true);
            // Two columns; setHasFixedSize tells the list that its own size does not depend on
            // adapter contents.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }else{
            Toast.makeText(this, "Currently no stream available", Toast.LENGTH_SHORT).show();
            finish();
        }

    }
    /**
     * True when the system reports any active network, without checking that it is connected; a
     * missing ConnectivityManager counts as offline.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

    @Override
    public void onDestroy() {
        // Releases the banner, closes a dialog left open by a pending request so its window does
        // not leak, and recycles the TypedArray obtained in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (images != null) {
            images.recycle();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        paused=true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused=false;
        super.onResume();
    }
}
