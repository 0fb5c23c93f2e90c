/*
 * Shows five region cards and, when a network is present, requests one native ad. onCreate first
 * builds the ad loader step by step from loaderBuilder. It then wires each card to record its
 * region name in country. If a network is still present at tap time, the card opens CountriesList
 * with that name as the "country" extra; otherwise a toast asks the user to check the connection.
 * onDestroy destroys whatever nativeAd holds.
 */
package com.live.earthcam.webcam.earth.cctv;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import app.ui.SearchNativeAdListener;
import app.ui.SearchAdListener;

import java.util.Objects;

public class SearchActivity extends AppCompatActivity {

    /**
     * Bound in onCreate from the layout, and each gets a click listener with no null check, so
     * every one of these ids must exist in activity_search.
     */
    public CardView africaCard, americaCard, europeCard, asiaCard, oceaniaCard;
    /**
     * Region name of the last tapped card, read by openCountries; it stays empty until a card is
     * tapped.
     */
    public String country = "";
    /**
     * Released in onDestroy when non-null; a null value there simply skips the destroy call.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        africaCard = findViewById(R.id.cv_africa);
        americaCard = findViewById(R.id.cv_american);
        europeCard = findViewById(R.id.cv_europ);
        asiaCard = findViewById(R.id.cv_asia);
        oceaniaCard = findViewById(R.id.cv_top_oceania);

        // Offline, no ad is requested at all, but the card listeners below are still set, so
        // navigation works without an ad.
        if (isNetworkAvailable()) {
            // Build the native ad loader and request an ad
            Objects.requireNonNull(this, "context cannot be null");
            String AD_UNIT_ID = getResources().getString(R.string.abmob_native_id);
            s82 m = e92.j.b;
            u9 adapterCreator = new u9();
            AdLoader adLoader = null;
            // Each later step hands loaderBuilder one object through a(...), and K1() supplies
            // what AdLoader wraps, so those calls have to stay before the AdLoader is built.
            l92 loaderBuilder = (l92) new a92(m, this, AD_UNIT_ID, adapterCreator).a(this, false);
            SearchNativeAdListener nativeAdListener = new SearchNativeAdListener(this);
            try {
                // keeps the RemoteException catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new v3(nativeAdListener));
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to add google native ad listener", e);
            }
            // Video in the native ad starts muted; these options reach the loader through the e1
            // wrapper below.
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
            SearchAdListener adListener = new SearchAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new e82(adListener));
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to set AdListener.", e);
            }
            // If building fails, adLoader stays null and the check below skips loadAd, so the
            // screen simply shows no ad.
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

        // Network is checked again on each tap because it can change after onCreate. Example:
        // tapping Europe with a network sets country to "Europe", and CountriesList receives
        // "Europe".
        africaCard.setOnClickListener(view -> {
            country = "Africa";
            if (isNetworkAvailable())
                openCountries(SearchActivity.this);
            else
                Toast.makeText(SearchActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();

        });
        americaCard.setOnClickListener(view -> {
            country = "America";
            if (isNetworkAvailable())
                openCountries(SearchActivity.this);
            else
                Toast.makeText(SearchActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();

        });
        europeCard.setOnClickListener(view -> {
            country = "Europe";
            if (isNetworkAvailable())
                openCountries(SearchActivity.this);
            else
                Toast.makeText(SearchActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();

        });
        asiaCard.setOnClickListener(view -> {
            country = "Asia";
            if (isNetworkAvailable())
                openCountries(SearchActivity.this);
            else
                Toast.makeText(SearchActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();

        });
        oceaniaCard.setOnClickListener(view -> {
            country = "Oceania";
            if (isNetworkAvailable())
                openCountries(SearchActivity.this);
            else
                Toast.makeText(SearchActivity.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
        });


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static so the click lambdas can call it with the activity; the extra carries whatever
     * country holds at call time.
     */
    public static void openCountries(SearchActivity activity) {
        Intent intent = new Intent(activity, CountriesList.class);
        intent.putExtra("country", activity.country);
        activity.startActivity(intent);
    }

    /**
     * Counts any active network info as available, without checking whether it is connected; a
     * missing ConnectivityManager also yields false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity's own teardown; null means no ad was stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


}
