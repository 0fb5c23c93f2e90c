/*
 * Checks the splash screen's offline start under Robolectric: with no active network it shows a
 * spinner drawn by c_2 and leaves interstitialAd null. Advancing the main looper's clock by hand
 * shows that MainActivity starts after 2900 ms but by 3000 ms, and that the splash then finishes.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {
    @Test
    public void offlineSplashShowsSpinnerThenOpensHomeAfterThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        // Null network info makes the connectivity manager report no connection before the
        // activity is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar spinner = splash.findViewById(R.id.progress);
        assertTrue(spinner.getIndeterminateDrawable() instanceof c.c.a.a.a.g.c_2);
        assertNull(splash.interstitialAd);

        // Tasks posted to run within the first 2900 ms run here, and none of them has started an
        // activity yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
