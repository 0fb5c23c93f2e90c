package com.live.earthcam.webcam.earth.cctv;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.ui.VideoListAdListener;
import app.ui.VideoListAdapter;
import app.ui.listener.ListItemListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the webcams in MainActivity.webcams in a vertical RecyclerView and, when one is tapped,
 * asks the videolink endpoint for its stream URL. The tap handler stores the name and image, shows
 * a blocking progress dialog and POSTs {"link": link}. A response with a non-empty "link" either
 * shows the loaded interstitial or opens PlayerActivity through openPlayer. openPlayer passes
 * name, image and url as extras, and also requests a fresh interstitial when the old one is
 * neither loaded nor loading. onDestroy releases the banner and any open dialog.
 */
public class VideoListActivity extends AppCompatActivity implements ListItemListener {

    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Read only by the response handler; while true, a good response neither shows the ad nor
     * opens the player.
     */
    public boolean adShown = false;
    /**
     * A new dialog is made for each tap; every dismiss checks isShowing, so a second dismissal is
     * skipped.
     */
    public ProgressDialog loadingDialog;
    public RecyclerView recyclerView;
    /**
     * Filled by the tap and its response, then read by openPlayer; a failed request leaves
     * videoUrl from the previous tap.
     */
    public String videoUrl, webcamName, imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);

        // Offline, interstitialAd stays null, so openPlayer skips the reload and a response goes
        // straight to the player.
        if (isNetworkAvailable()) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.abmob_search_intrestitial_id));
            interstitialAd.setAdListener(new VideoListAdListener(this));
            Log.e("tiger", "loadInterstitial()");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

            bannerAd = findViewById(R.id.adView_bottommenub);
            if (isNetworkAvailable()) {
                AdRequest adRequestBanner = new AdRequest.Builder().build();
                bannerAd.loadAd(adRequestBanner);
            }


        }
        recyclerView = findViewById(R.id.recyclerview);
        // The adapter gets the shared list as it is now, and this activity as its
        // ListItemListener, which routes taps to onItemClick.
        VideoListAdapter mAdapter = new VideoListAdapter(MainActivity.webcams, this);
        // If RecyclerView has changes in its content and size of RecyclerView is fixed
        recyclerView.setHasFixedSize(true);
        // Set the LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        // Set the Adapter
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onItemClick(String link, String name, String image) {
        webcamName = name;
        imageUrl = image;
        // The shared MainActivity.webcams field is replaced by a new empty list before the request
        // is sent.
        MainActivity.webcams = new ArrayList<>();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading live webcams, please wait..");
        loadingDialog.setIcon(R.drawable.icon);
        loadingDialog.setCancelable(false);
        if (!VideoListActivity.this.isFinishing()) {
            loadingDialog.show();
        }
        RequestQueue requestQueue = Volley.newRequestQueue(VideoListActivity.this);
        Map<String, String> params = new HashMap();
        // With a null link, the body is the empty JSON object {}.
        if (link != null) {
            params.put("link", link);
        }
        // Volley runs both callbacks on the main thread, so they can touch the dialog and start
        // activities directly.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://webcam-api.example/videolink", new JSONObject(params), response -> {
            try {
                if (response != null) {
                    if (!VideoListActivity.this.isFinishing() && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // A response without "link" only dismisses the dialog; nothing else happens.
                    if (response.has("link")) {
                        videoUrl = response.getString("link");
                        // When the response has no link, or an empty one, nothing further happens.
                        if (videoUrl != null && !videoUrl.equals("")) {

                            if (!adShown) {
                                if (interstitialAd != null && interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    openPlayer();
                                }

                            }


                        }
                    }
                }
            } catch (JSONException e) {
                // For a JSON error, the toast is shown only when the dialog was still showing,
                // unlike the other two failure paths.
                if (!VideoListActivity.this.isFinishing() && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    Toast.makeText(VideoListActivity.this, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                if (!VideoListActivity.this.isFinishing() && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (!VideoListActivity.this.isFinishing()) {
                    Toast.makeText(VideoListActivity.this, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
                }
            }
        }, error -> {
            if (!VideoListActivity.this.isFinishing() && loadingDialog.isShowing()) {
                loadingDialog.dismiss();

            }
            if (!VideoListActivity.this.isFinishing()) {
                Toast.makeText(VideoListActivity.this, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
            }
        });


        // The request runs asynchronously on a queue created for this tap.
        requestQueue.add(req);
    }


    public final void openPlayer() {
        // A new request is sent only when both isLoaded() and isLoading() return false, so it is not repeated
        // while either check holds.
        if (interstitialAd != null && !interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            Log.e("tiger", "loadInterstitial()");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        // The player reads these three extras as "name", "image" and "url"; a null value is passed
        // through unchanged.
        Intent intent = new Intent(VideoListActivity.this, PlayerActivity.class);
        intent.putExtra("name", webcamName);
        intent.putExtra("image", imageUrl);
        intent.putExtra("url", videoUrl);
        startActivity(intent);
    }

    /**
     * Static entry point to openPlayer for code that holds only the activity reference.
     */
    public static void launchPlayer(VideoListActivity activity) {
        activity.openPlayer();
    }


    /**
     * Any active network info counts as available, connected or not; a missing ConnectivityManager
     * yields false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Dismissing here keeps the dialog from outliving the activity when it is destroyed
        // mid-request.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

}
