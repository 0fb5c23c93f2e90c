/*
 * Robolectric tests of how PlayerActivity drives its JzvdStd player: extras to player setup,
 * activity pause and resume keeping or releasing playback, and back handled by the player before
 * the activity. Jzvd keeps the current player and a pause flag in statics, so resetStatics clears
 * them around each test. The controller is kept so a test can pause and resume the same activity.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.request.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private ActivityController<PlayerActivity> controller;
    private JzvdStd player;

    /**
     * Run before so an earlier test's player can't leak in, and after so none leaks out.
     */
    @Before
    @After
    public void resetStatics() {
        Jzvd.releaseAllVideos();
        Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("url", "https://cams.example/harbour.m3u8")
                .putExtra("name", "Harbour")
                .putExtra("image", "https://cams.example/harbour.jpg");
        // setup() runs the activity through resume, so each test starts from a resumed screen.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get().videoPlayer;
    }

    private void pauseAndResume() {
        controller.pause().resume();
    }

    @Test
    public void setsUpPlayerFromExtrasAndLoadsPosterThenPlays() {
        open();
        // The url and name extras must reach the player's source and title.
        assertEquals("https://cams.example/harbour.m3u8", player.source.url);
        assertEquals("Harbour", player.titleView.getText().toString());
        assertEquals(0, player.state);
        // Glide keeps its request as the view's tag, so a Request tag shows the poster load was
        // started from the image extra.
        assertTrue(player.posterImageView.getTag() instanceof Request);

        // A click on start makes this player the static current one and starts its media.
        player.startButton.performClick();
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(5, player.state);
        assertTrue(player.mediaInterface.playing);
        assertSame(player.source, player.mediaInterface.source);
    }

    @Test
    public void pauseAndResumeKeepThePlayersState() {
        open();
        player.startVideo();
        // Activity pause pauses a playing player (state 6, media stopped); resume plays it again
        // (state 5) and leaves the static flag at 0.
        controller.pause();
        assertEquals(6, player.state);
        assertFalse(player.mediaInterface.playing);
        controller.resume();
        assertEquals(5, player.state);
        assertTrue(player.mediaInterface.playing);
        assertEquals(0, Jzvd.ON_PLAY_PAUSE_TMP_STATE);

        // paused by the user: stays paused
        player.onStatePause();
        // onStatePause plus a media pause stand for a pause by the user; activity resume must
        // leave it paused.
        player.mediaInterface.pause();
        pauseAndResume();
        assertEquals(6, player.state);
        assertFalse(player.mediaInterface.playing);

        // still preparing: kept at pause, started at resume
        player.state = 1;
        controller.pause();
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(1, player.state);
        controller.resume();
        assertEquals(5, player.state);
        assertTrue(player.mediaInterface.playing);
    }

    @Test
    public void completeOrErroredPlayerIsReleasedAtPause() {
        open();
        // States 7 and 8, complete and error: pause releases the player, so it is no longer
        // current, is back at state 0 and has no media interface.
        for (int state : new int[] {7, 8}) {
            // startVideo on each pass, since the previous pass released the player.
            player.startVideo();
            player.state = state;
            pauseAndResume();
            assertNull(Jzvd.CURRENT_JZVD);
            assertEquals(0, player.state);
            assertNull(player.mediaInterface);
        }
    }

    @Test
    public void backGoesThroughThePlayerFirst() {
        open();
        player.startVideo();
        // With the player's screen at 1, the first back press goes to the player, which sets
        // screen to 0 and keeps the activity; only the second finishes it.
        player.screen = 1;
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertEquals(0, player.screen);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
