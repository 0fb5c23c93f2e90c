/*
 * Home screen offering webcam categories as cards plus a floating reveal menu. Each category card,
 * once a network is found, posts a category page address to the listing service through
 * loadWebcams. loadWebcams parses the "data" array of the reply into the static webcams list and
 * then opens VideoListActivity; the search card opens SearchActivity instead. nextScreen chooses
 * which of the two openNextScreen starts, and paused holds back navigation while the activity is
 * in the background. On create, a native ad is requested when a network exists, and back presses
 * lead to an exit confirmation dialog.
 */
package com.live.earthcam.webcam.earth.cctv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.CancelDialogListener;
import app.ui.CloseDialogListener;
import app.ui.DismissDialogListener;
import app.ui.DismissListener;
import app.ui.ExitConfirmListener;
import app.ui.MainAdListener;
import app.ui.MoreConfirmListener;
import app.ui.NativeAdLoadedListener;
import app.ui.OpenSiteListener;
import app.ui.ShareConfirmListener;
import app.ui.model.VideoItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.cache.factory.a92;
import app.cache.factory.e1;
import app.cache.factory.e82;
import app.cache.factory.e92;
import app.cache.factory.l92;
import app.cache.factory.s82;
import app.cache.factory.u9;
import app.cache.factory.v3;
import app.reveal.direction.Direction;
import app.reveal.listener.ItemClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * Static, so it outlives this activity instance; each load here and in CountriesList replaces
     * it with a new empty list before filling it.
     */
    public static ArrayList<VideoItem> webcams;
    public CardView liveCamCard, beachCard, cityCard, landscapeCard,sportsCard,searchCard;
    public ProgressDialog loadingDialog;
    public FABRevealMenu fabMenu;
    /**
     * True between onPause and onResume; while true, completed loads and the search card do not
     * start a new screen.
     */
    public boolean paused=false;
    /**
     * 1 opens VideoListActivity and any other value opens SearchActivity; it is set just before
     * openNextScreen is called.
     */
    public int nextScreen=0;
    /**
     * Released in onDestroy when set; nothing in this class assigns it.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onBackPressed()
    {
        // An open reveal menu is closed first, but the exit dialog is still shown on the same
        // press.
        if (fabMenu.menuState == FABRevealMenu.STATE_OPEN) {
            fabMenu.closeMenu();
        }

        // super.onBackPressed is never called, so back alone never finishes the activity; any
        // exception while building the dialog is printed and the press is ignored.
        try {
            Dialog exitDialog = new Dialog(MainActivity.this);
            exitDialog.setContentView(R.layout.layout_exit);
            TextView exit_yes = (TextView) exitDialog.findViewById(R.id.exit_yes);
            TextView exit_cancel = (TextView) exitDialog.findViewById(R.id.exit_cancel);
            // What confirm and cancel do is decided by the listener classes, which receive this
            // activity and the dialog.
            exit_yes.setOnClickListener(new ExitConfirmListener(MainActivity.this, exitDialog));
            exit_cancel.setOnClickListener(new CancelDialogListener(MainActivity.this, exitDialog));
            if (!isFinishing()) {
                exitDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The native ad is requested only when a network is present; each step below sits in its
        // own try, so a RemoteException is logged and the later steps still run.
        if(isNetworkAvailable()) {
            // Build the native ad loader step by step and request an ad
            String adUnitId = getResources().getString(R.string.abmob_native_id);
            Objects.requireNonNull(this, "context cannot be null");
            s82 clientFactory = e92.j.b;
            u9 mediationAdapter = new u9();
            AdLoader adLoader = null;
            if (clientFactory == null) {
                throw null;
            }
            l92 loaderBuilder = (l92) new a92(clientFactory, this, adUnitId, mediationAdapter).a(this, false);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new v3(loadedListener));
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to add google native ad listener", e);
            }
            // Video in the native ad starts muted; these video options are carried inside the
            // native ad options.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeOptions = nativeOptionsBuilder.build();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new e1(nativeOptions));
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to specify native ad options", e);
            }
            MainAdListener adListener = new MainAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new e82(adListener));
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to set AdListener.", e);
            }
            // If building throws, adLoader stays null and no ad is requested; the rest of onCreate
            // runs either way.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new AdLoader(this, loaderBuilder.K1());
            } catch (RemoteException e) {
                Log.e("Ads", "Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
        liveCamCard = (CardView) findViewById(R.id.cv_top_livecam);
        beachCard = (CardView) findViewById(R.id.cv_top_beach);
        cityCard = (CardView) findViewById(R.id.cv_top_city);
        searchCard = (CardView) findViewById(R.id.cv_search);
        landscapeCard = (CardView) findViewById(R.id.cv_top_landscape);
        sportsCard = (CardView) findViewById(R.id.cv_top_sports);
        fabMenu = findViewById(R.id.fabMenu);
        FloatingActionButton fab = findViewById(R.id.fab);
        try {
            // The menu opens to the left of its button. Building its views and binding the anchor
            // are posted so they run once the views are attached, and menu picks come back to
            // onItemClick.
            if (fabMenu != null) {
                fabMenu.directionIndex = Direction.LEFT.index;
                fabMenu.post(fabMenu::buildMenuViews);
                fabMenu.anchorView = fab;
                fab.post(fabMenu::bindAnchorView);
                fabMenu.setOnFABMenuSelectedListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each category card follows the same pattern: check the network, toast the chosen
        // category, then call loadWebcams with the service address and the category page; offline,
        // only a toast is shown.
        liveCamCard.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(isOnline(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "Top Live Cam Selected", Toast.LENGTH_SHORT).show();
                    String API_URL = "https://www.skylinewebcams.com/en/top-live-cams.html";
                    String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";
                    loadWebcams(CLOUD_SCRAPER_URL,API_URL);
                }else{
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        beachCard.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(isOnline(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "Top Beach Cam Selected", Toast.LENGTH_SHORT).show();
                    String API_URL = "https://www.skylinewebcams.com/en/live-cams-category/beach-cams.html";
                    String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";
                    loadWebcams(CLOUD_SCRAPER_URL, API_URL);
                }else{
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cityCard.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(isOnline(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "Top City Cam Selected", Toast.LENGTH_SHORT).show();
                    String API_URL = "https://www.skylinewebcams.com/en/live-cams-category/city-cams.html";
                    String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";
                    loadWebcams(CLOUD_SCRAPER_URL, API_URL);
                }else{
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        searchCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The search card sends no request; it sets nextScreen to 2 so openNextScreen
                // picks SearchActivity, but while paused the value is only stored and nothing
                // opens.
                if(isOnline(MainActivity.this)) {

                    nextScreen=2;
                    if (!paused) {
                        openNextScreen();
                    }
                }else {
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        landscapeCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(isOnline(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "Top Landscape Cam Selected", Toast.LENGTH_SHORT).show();
                    String API_URL = "https://www.skylinewebcams.com/en/live-cams-category/nature-mountain-cams.html";
                    String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";
                    loadWebcams(CLOUD_SCRAPER_URL,API_URL);
                }else{
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        sportsCard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(isOnline(MainActivity.this)) {
                Toast.makeText(MainActivity.this, "Top Sports Cam Selected", Toast.LENGTH_SHORT).show();
                String API_URL = "https://www.skylinewebcams.com/en/live-cams-category/sport-cams.html";
                String CLOUD_SCRAPER_URL = "https://listing-service.example/parse";
                loadWebcams(CLOUD_SCRAPER_URL,API_URL);
                }else{
                    Toast.makeText(MainActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    @Override
    public void onItemClick(View view, int linkId) {
        switch (linkId) {
            case R.id.more:
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.more_dialog);
                TextView msg_dialog = (TextView) dialog.findViewById(R.id.share_dialog_msg);
                msg_dialog.setText("Do you want to have a look at our other applications?");
                TextView more_cancel = (TextView) dialog.findViewById(R.id.more_cancel);
                TextView more_yes = (TextView) dialog.findViewById(R.id.more_yes);
                more_cancel.setOnClickListener(new DismissDialogListener(MainActivity.this, dialog));
                more_yes.setOnClickListener(new MoreConfirmListener(MainActivity.this));
                dialog.show();
                break;

            case R.id.privacy:
                Dialog dialog1 = new Dialog(MainActivity.this);
                dialog1.setContentView(R.layout.privacy_dialog);
                TextView privacy_cancel = (TextView) dialog1.findViewById(R.id.privacy_cancel);
                TextView privacy_yes = (TextView) dialog1.findViewById(R.id.privacy_yes);
                privacy_cancel.setOnClickListener(new CloseDialogListener(MainActivity.this, dialog1));
                privacy_yes.setOnClickListener(new OpenSiteListener(MainActivity.this));
                dialog1.show();
                break;
            case R.id.share:
                Dialog dialogShare = new Dialog(MainActivity.this);
                dialogShare.setContentView(R.layout.share_dialog);
                TextView share_yesb = (TextView) dialogShare.findViewById(R.id.share_yes);
                TextView share_cancelb = (TextView) dialogShare.findViewById(R.id.share_cancel);
                share_yesb.setOnClickListener(new ShareConfirmListener(MainActivity.this));
                share_cancelb.setOnClickListener(new DismissListener(MainActivity.this, dialogShare));
                dialogShare.show();
                break;
        }
    }

   /**
    * Resets the shared list and shows a progress dialog that stays up until the reply or error
    * arrives. It then sends one POST whose JSON body holds the page address under "url"; a null
    * api sends an empty object.
    */
   public void loadWebcams(String cloud,String api){
       webcams =new ArrayList<VideoItem>();
       loadingDialog=new ProgressDialog(MainActivity.this);
       loadingDialog.setMessage("Loading live webcams, please wait..");
       loadingDialog.setIcon(R.drawable.icon);
       loadingDialog.setCancelable(false);
        if(!isFinishing()) {
           loadingDialog.show();
       }

        RequestQueue queue = Volley.newRequestQueue(MainActivity.this);
       Map params = new HashMap();
        if (api != null) {
            params.put("url", api);
        }
       // POST request to the listing service, which answers with the cams of the given page
       JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.POST, cloud, new JSONObject(params),
               response -> {

               if(response!=null){
                   try {

                       // The reply must hold a "data" array; if it is missing, getJSONArray throws
                       // JSONException, which only closes the dialog.
                       JSONArray jsonArray=response.getJSONArray("data");

                       for(int i=0; i<jsonArray.length(); i++){
                           VideoItem mWebcamItem=new VideoItem();

                           JSONObject object=jsonArray.getJSONObject(i);

                           // An entry is kept only if title, href and data-original are all
                           // present and non-empty; with three entries where one has an empty
                           // data-original, two items are added in reply order.
                           if(object.has("data-original") && object.has("href") && object.has("title")){

                               String title =object.getString("title");
                               String link =object.getString("href");
                               String imageUrl=object.getString("data-original");

                               if(!title.equals("") && !link.equals("") && !imageUrl.equals("")){
                                   mWebcamItem.link = link;
                                   mWebcamItem.image = imageUrl;
                                   mWebcamItem.title = title;
                                   webcams.add(mWebcamItem);

                               }
                           }

                       }

                       // The dialog is closed before any navigation; isFinishing keeps this from
                       // touching an activity that is going away.
                       if(!isFinishing() && loadingDialog.isShowing()) {
                           loadingDialog.dismiss();
                       }
                       // An empty result closes the dialog with no message and stays on this
                       // screen. A filled list opens the list screen unless paused; then the list
                       // is kept but nothing opens.
                       if(webcams.size()>0){
                           if (!paused) {
                               nextScreen=1;
                               openNextScreen();

                           }
                       }
                   } catch (JSONException e) {
                       // A malformed reply closes the dialog and is only logged, with no toast.
                       if(!isFinishing() && loadingDialog.isShowing()) {
                           loadingDialog.dismiss();
                       }
                       e.printStackTrace();
                   }catch (Exception e){
                       // Any other failure while handling the reply closes the dialog and asks the
                       // user to reload.
                       if(!isFinishing() && loadingDialog.isShowing()) {
                          loadingDialog.dismiss();
                       }
                       if(!isFinishing()) {
                           Toast.makeText(MainActivity.this, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
                       }
                       e.printStackTrace();
                   }
               }
       }, new Response.ErrorListener() {
           @Override
           public void onErrorResponse(VolleyError error) {
               // Network or server errors close the dialog and show the same reload message.
               if(!isFinishing() && loadingDialog.isShowing()) {
                   loadingDialog.dismiss();
               }
               if(!isFinishing()) {
                   Toast.makeText(MainActivity.this, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
               }


           }
       });

       queue.add(request_json);

   }

    /**
     * Starts the screen chosen by nextScreen without finishing this one, so back returns here.
     */
    public final void openNextScreen() {
        Intent i;
        if(nextScreen==1){
            i=new Intent(MainActivity.this,VideoListActivity.class);

        }else{
            i=new Intent(MainActivity.this,SearchActivity.class);
        }
        startActivity(i);
    }


    public static boolean isOnline(MainActivity mainActivity)
    {
        return mainActivity.isNetworkAvailable();
    }

    /**
     * True when any active network is reported, without checking that it is connected; a missing
     * ConnectivityManager counts as offline.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }
    @Override
    public void onDestroy() {
        // Frees the native ad and closes a progress dialog still open from a pending load, so its
        // window does not leak when the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Read by the load reply and the search card to hold back navigation while in the
        // background.
        paused=true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused=false;
        super.onResume();
    }
}
