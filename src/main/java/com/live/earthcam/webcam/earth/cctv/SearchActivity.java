package com.live.earthcam.webcam.earth.cctv;

import a.b.k.h;
import a.b.k.r;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import c.d.b.a.a.c_2;
import c.d.b.a.a.p;
import c.d.b.a.a.r.j;
import c.d.b.a.b.l.d_2;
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

/**
 * Region picker. Each card stores a region name in country and opens CountriesList with it. A
 * native ad is requested only if a network is present in onCreate.
 */
public class SearchActivity extends h {

    public CardView africaCard, americaCard, europeCard, asiaCard, oceaniaCard;
    /**
     * Empty until a card is tapped. openCountries sends whatever value it holds at the moment of
     * the call.
     */
    public String country = "";
    public j nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        africaCard = findViewById(R.id.cv_africa);
        americaCard = findViewById(R.id.cv_american);
        europeCard = findViewById(R.id.cv_europ);
        asiaCard = findViewById(R.id.cv_asia);
        oceaniaCard = findViewById(R.id.cv_top_oceania);

        if (isNetworkAvailable()) {
            // Build the native ad loader and request an ad
            r.b(this, "context cannot be null");
            String AD_UNIT_ID = getResources().getString(R.string.abmob_native_id);
            s82 m = e92.j.b;
            u9 adapterCreator = new u9();
            c_2 adLoader = null;
            // The listener, the options and the ad listener are all attached to loaderBuilder
            // before K1() builds the loader at the end.
            l92 loaderBuilder = (l92) new a92(m, this, AD_UNIT_ID, adapterCreator).a(this, false);
            SearchNativeAdListener nativeAdListener = new SearchNativeAdListener(this);
            try {
                // keeps the RemoteException catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new v3(nativeAdListener));
            } catch (RemoteException e) {
                // A failure in any step is only logged, and the following steps still run.
                d_2.c("Failed to add google native ad listener", e);
            }
            p.a_2 videoOptionsBuilder = new p.a_2();
            videoOptionsBuilder.a = true;
            p videoOptions = new p(videoOptionsBuilder, null);
            c.d.b.a.a.r.c_2.a_2 nativeOptionsBuilder = new c.d.b.a.a.r.c_2.a_2();
            nativeOptionsBuilder.e = videoOptions;
            c.d.b.a.a.r.c_2 nativeOptions = nativeOptionsBuilder.a();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new e1(nativeOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }
            SearchAdListener adListener = new SearchAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.a(new e82(adListener));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new c_2(this, loaderBuilder.K1());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.a(new c.d.b.a.a.d_2.a_2().a());
            }

        }

        // The connection is checked again on every tap, because it may have dropped since
        // onCreate. country is set before the check, so it changes even when offline.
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
     * Reads country at call time, so each listener sets it first.
     */
    public static void openCountries(SearchActivity activity) {
        Intent intent = new Intent(activity, CountriesList.class);
        intent.putExtra("country", activity.country);
        activity.startActivity(intent);
    }

    /**
     * Returns true for any active network, including one that is still connecting or has no
     * internet access. Returns false when the connectivity service is unavailable.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

    @Override
    public void onDestroy() {
        // nativeAd is never assigned in this class, so it can still be null here. It is released
        // before super.onDestroy().
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }


}
