/*
 * Robolectric tests of the two ad paths: the splash screen's interstitial and the home screen's
 * native slot. AdRequest.fill is a static the tests set to decide whether a request fills. Idling
 * the main looper lets the queued ad callbacks run before the asserts.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.cache.factory.m3;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void noFill() {
        // Null means no fill. The reset runs after each test because the static field outlives the
        // activities and would otherwise reach the next test.
        AdRequest.fill = null;
    }

    /** Online: the splash asks for its interstitial and opens the home screen on no fill. */
    @Test
    public void splashOpensHomeWhenInterstitialHasNoFill() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The interstitial must be built with the unit id from string resources, so renaming that
        // resource shows up here.
        assertEquals(splash.getString(R.string.abmob_intrestitial_id), splash.interstitialAd.adUnitId);
        // Runs the posted load; with no fill the failure callback opens MainActivity and finishes
        // the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A served native ad fills the home slot, missing assets hidden; no fill leaves it empty. */
    @Test
    public void homeSlotShowsServedNativeAdOnly() {
        m3 ad = new m3("Headline", null, "Install", null, false);
        // The object set as fill must end up as main.nativeAd, and the views for its null parts
        // must be hidden.
        AdRequest.fill = ad;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout slot = main.findViewById(R.id.framelayout);
        assertEquals(1, slot.getChildCount());
        assertSame(ad, main.nativeAd);
        assertEquals("Headline", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        // The missing body is INVISIBLE and keeps its space, while the missing icon is GONE and
        // takes none.
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());

        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((FrameLayout) empty.findViewById(R.id.framelayout)).getChildCount());
    }
}
