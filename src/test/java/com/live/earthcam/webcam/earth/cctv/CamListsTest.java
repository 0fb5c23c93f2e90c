/*
 * Robolectric tests of the cam-list flow. Home cards and country tiles post a page to the test
 * site's services; the answer fills MainActivity.webcams and opens VideoListActivity, and a tapped
 * cam resolves its stream into a PlayerActivity intent. Site.start runs before each test so the
 * services are up, and noFill clears the static ad fill afterwards. Answers arrive off the main
 * thread, so the helpers poll the paused main looper under a 10 s limit instead of idling it once.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.VideoListAdListener;
import app.ui.model.VideoItem;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webcam.service.WebcamServices;

/** The cam lists, search and regions, with the listing service and webcam API replacement on src/test/site. */
@RunWith(RobolectricTestRunner.class)
public class CamListsTest {
    /**
     * Failure text of the home screen; the test waits for exactly this string.
     */
    static final String RELOAD = "There seems to be some issue, Please reload again.";
    static final String ROME = "en/webcam/italy/lazio/rome-colosseum.html";
    static final String VENICE = "en/webcam/italy/veneto/venice-rialto.html";
    static final String SHIBUYA = "en/webcam/japan/tokyo/shibuya.html";
    /**
     * Three cams whose pages differ: the first two lead to streams, the Shibuya one to none.
     */
    static final VideoItem[] CAMS = {cam("Rome - Colosseum", ROME), cam("Venice - Rialto Bridge", VENICE),
            cam("Tokyo - Shibuya Crossing", SHIBUYA)};

    @Before
    public void site() throws Exception {
        // Runs at most once per sandbox; Site stops a server left by an earlier sandbox before
        // starting its own.
        Site.start();
    }

    @After
    public void noFill() {
        AdRequest.fill = null;
    }

    /** The card posts its page; the list opens with the page's usable cams. */
    @Test
    public void homeCardOpensCamsOfItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast and the dialog come synchronously with the click; the dialog must close once
        // the answer has opened the list.
        main.liveCamCard.performClick();
        assertEquals("Top Live Cam Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(main.loadingDialog.isShowing());
        assertEquals(VideoListActivity.class.getName(), next(main).getComponent().getClassName());
        assertFalse(main.loadingDialog.isShowing());
        List<VideoItem> cams = MainActivity.webcams;
        // The count and order come from the page the site serves, filtered by the app, not from
        // CAMS: two kept entries, with Tokyo at index 1.
        assertEquals(2, cams.size());
        assertEquals("Rome - Colosseum", cams.get(0).title);
        assertEquals(ROME, cams.get(0).link);
        assertEquals("https://img.example/rome-colosseum.jpg", cams.get(0).image);
        assertEquals("Tokyo - Shibuya Crossing", cams.get(1).title);
    }

    /** An unknown page shows the reload toast, one with no usable cams only closes the dialog; offline only toasts. */
    @Test
    public void homeCardFailures() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.sportsCard.performClick();
        // The sports page is one the site does not know; the failure comes back as the reload
        // toast within 10 s.
        Loopers.idleUntil(() -> RELOAD.equals(ShadowToast.getTextOfLatestToast()), 10000, "reload toast");
        assertFalse(main.loadingDialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a page with no usable cams closes the dialog and opens nothing
        tapAndAwaitAnswer(main.beachCard);
        assertFalse(main.loadingDialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Clears the recorded dialogs so the later null check covers only the offline taps.
        ShadowDialog.reset();
        // No active network: every card, search included, must toast and open neither a dialog nor
        // a screen.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (View card : Arrays.asList(main.liveCamCard, main.beachCard, main.cityCard,
                main.landscapeCard, main.sportsCard, main.searchCard)) {
            // Reset for each card so each assert sees that card's toast and not the previous one.
            ShadowToast.reset();
            card.performClick();
            assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Search opens the regions; each region opens its continent's two-column grid. */
    @Test
    public void searchOpensRegionsAndEachItsCountries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.searchCard.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity regions = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        View[] cards = {regions.africaCard, regions.americaCard, regions.europeCard, regions.asiaCard,
                regions.oceaniaCard};
        String[] continents = {"Africa", "America", "Europe", "Asia", "Oceania"};
        int[] names = {R.array.africa, R.array.america, R.array.europe, R.array.asia, R.array.oceania};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent grid = shadowOf(regions).getNextStartedActivity();
            assertEquals(CountriesList.class.getName(), grid.getComponent().getClassName());
            // The continent name travels as the "country" extra, and the grid must list exactly
            // that continent's string array.
            assertEquals(continents[i], grid.getStringExtra("country"));
            CountriesList countries = Robolectric.buildActivity(CountriesList.class, grid).setup().get();
            // items() finds only the tiles the RecyclerView has bound, so the equality with the
            // whole array needs every country of a continent to be laid out.
            List<View> items = items(countries.recyclerView, R.id.relativeLayout);
            List<String> shown = new ArrayList<>();
            for (View item : items) {
                shown.add(((TextView) item.findViewById(R.id.textView)).getText().toString());
            }
            assertEquals(Arrays.asList(countries.getResources().getStringArray(names[i])), shown);
            // two columns: the second item beside the first, the third under the first
            assertEquals(y(items.get(0)), y(items.get(1)));
            assertTrue(x(items.get(1)) > x(items.get(0)));
            assertEquals(x(items.get(0)), x(items.get(2)));
            assertTrue(y(items.get(2)) > y(items.get(0)));
        }
    }

    /** A country posts its page and opens its cams; a failed request asks to reload; no cams opens nothing. */
    @Test
    public void countryOpensItsCams() throws Exception {
        CountriesList grid = Robolectric.buildActivity(CountriesList.class,
                new Intent().putExtra("country", "Europe")).setup().get();
        List<View> countries = items(grid.recyclerView, R.id.relativeLayout);
        // The first Europe country has cams, the second fails, the third has no usable cams.
        countries.get(0).performClick();
        assertTrue(grid.progressDialog.isShowing());
        assertEquals(VideoListActivity.class.getName(), next(grid).getComponent().getClassName());
        assertFalse(grid.progressDialog.isShowing());
        assertEquals(2, MainActivity.webcams.size());
        assertEquals(VENICE, MainActivity.webcams.get(1).link);

        countries.get(1).performClick();
        // This screen uses its own failure text, unlike the home screen's RELOAD.
        Loopers.idleUntil(() -> "Please try to reload".equals(ShadowToast.getTextOfLatestToast()), 10000, "toast");
        assertFalse(grid.progressDialog.isShowing());
        assertNull(shadowOf(grid).getNextStartedActivity());

        // a page with no usable cams closes the dialog and opens nothing
        tapAndAwaitAnswer(countries.get(2));
        assertFalse(grid.progressDialog.isShowing());
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    /** Titles listed; a tap plays the stream of its page (video source or script); none opens nothing. */
    @Test
    public void camTapPlaysItsStream() throws Exception {
        VideoListActivity list = camList();
        List<View> items = items(list.recyclerView, R.id.relativeLayout);
        // All three CAMS are listed whatever their pages hold; the page is only fetched on a tap.
        assertEquals(CAMS.length, items.size());
        for (int i = 0; i < CAMS.length; i++) {
            assertEquals(CAMS[i].title, ((TextView) items.get(i).findViewById(R.id.textView)).getText().toString());
        }

        // Shibuya's page gives no stream, so the tap only closes the dialog.
        tapAndAwaitAnswer(items.get(2));
        assertFalse(list.loadingDialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        items.get(0).performClick();
        assertPlayer(next(list), "https://streams.example/live/rome-colosseum.m3u8", CAMS[0]);
        items.get(1).performClick();
        // Venice's stream address keeps its query string, so the extraction must pass it through
        // whole.
        assertPlayer(next(list), "https://streams.example/live/venice-rialto.m3u8?token=7f3a", CAMS[1]);
    }

    /** A loaded interstitial is shown before the player, which opens when it closes. */
    @Test
    public void interstitialBeforePlayer() throws Exception {
        // A non-null fill lets the interstitial load while camList() builds the list.
        AdRequest.fill = new Object();
        VideoListActivity list = camList();
        assertTrue(list.interstitialAd.isLoaded());
        boolean[] closed = {false};
        // A VideoListAdListener subclass checks that no player has started before the ad closes,
        // then keeps the normal close path through super.
        list.interstitialAd.setAdListener(new VideoListAdListener(list) {
            @Override
            public void onAdClosed() {
                assertNull(shadowOf(list).getNextStartedActivity());
                closed[0] = true;
                super.onAdClosed();
            }
        });
        items(list.recyclerView, R.id.relativeLayout).get(0).performClick();
        assertPlayer(next(list), "https://streams.example/live/rome-colosseum.m3u8", CAMS[0]);
        // closed proves the player was reached through the ad's close, not by a direct start.
        assertTrue(closed[0]);
    }

    /** Taps the view, waits for the service to answer the request it sends and for the app to take the answer. */
    static void tapAndAwaitAnswer(View view) throws InterruptedException {
        // The count is taken before the tap so the wait is for this request's answer, not an
        // earlier one.
        int sent = WebcamServices.answered.size();
        view.performClick();
        Loopers.idleUntil(() -> WebcamServices.answered.size() > sent, 10000, "answer");
        // The server records the answer as it sends it; the pause lets the app's network thread
        // read it and post its result, which the last idle then runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static VideoListActivity camList() {
        // Seeds the static list VideoListActivity shows; each call replaces it with a fresh
        // mutable copy of CAMS.
        MainActivity.webcams = new ArrayList<>(Arrays.asList(CAMS));
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static VideoItem cam(String title, String link) {
        VideoItem item = new VideoItem();
        item.title = title;
        item.link = link;
        // String.hashCode is fixed by the Java spec, so a title gives the same address on every
        // run.
        item.image = "https://img.example/" + title.hashCode() + ".jpg";
        return item;
    }

    static void assertPlayer(Intent player, String url, VideoItem cam) {
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(url, player.getStringExtra("url"));
        assertEquals(cam.title, player.getStringExtra("name"));
        assertEquals(cam.image, player.getStringExtra("image"));
    }

    static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = {null};
        // The assignment inside the condition keeps the intent that ended the wait, because
        // getNextStartedActivity removes it from the queue.
        Loopers.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000, "next screen");
        return next[0];
    }

    static List<View> items(View view, int id) {
        List<View> found = new ArrayList<>();
        // A match is not searched further, so views nested under it with the same id are not
        // added.
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(items(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    static int x(View view) {
        int[] at = new int[2];
        // Screen coordinates rather than getX, so views under different parents compare in one
        // frame.
        view.getLocationOnScreen(at);
        return at[0];
    }

    static int y(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
