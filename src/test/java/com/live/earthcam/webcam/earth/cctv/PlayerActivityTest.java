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

    @Before
    @After
    public void resetStatics() {
        Jzvd.releaseAllVideos();
        Jzvd.ON_PLAY_PAUSE_TMP_STATE = Jzvd.STATE_NORMAL;
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("url", "https://cams.example/harbour.m3u8")
                .putExtra("name", "Harbour")
                .putExtra("image", "https://cams.example/harbour.jpg");
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get().videoPlayer;
    }

    private void pauseAndResume() {
        controller.pause().resume();
    }

    @Test
    public void setsUpPlayerFromExtrasAndLoadsPosterThenPlays() {
        open();
        assertEquals("https://cams.example/harbour.m3u8", player.source.url);
        assertEquals("Harbour", player.titleView.getText().toString());
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        assertTrue(player.posterImageView.getTag() instanceof Request);

        player.startButton.performClick();
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertTrue(player.mediaInterface.playing);
        assertSame(player.source, player.mediaInterface.source);
    }

    @Test
    public void pauseAndResumeKeepThePlayersState() {
        open();
        player.startVideo();
        controller.pause();
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        assertFalse(player.mediaInterface.playing);
        controller.resume();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertTrue(player.mediaInterface.playing);
        assertEquals(Jzvd.STATE_NORMAL, Jzvd.ON_PLAY_PAUSE_TMP_STATE);

        // paused by the user: stays paused
        player.onStatePause();
        player.mediaInterface.pause();
        pauseAndResume();
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        assertFalse(player.mediaInterface.playing);

        // still preparing: kept at pause, started at resume
        player.state = Jzvd.STATE_PREPARING;
        controller.pause();
        assertSame(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        controller.resume();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertTrue(player.mediaInterface.playing);
    }

    @Test
    public void completeOrErroredPlayerIsReleasedAtPause() {
        open();
        for (int state : new int[] {Jzvd.STATE_AUTO_COMPLETE, Jzvd.STATE_ERROR}) {
            player.startVideo();
            player.state = state;
            pauseAndResume();
            assertNull(Jzvd.CURRENT_JZVD);
            assertEquals(Jzvd.STATE_NORMAL, player.state);
            assertNull(player.mediaInterface);
        }
    }

    @Test
    public void backGoesThroughThePlayerFirst() {
        open();
        player.startVideo();
        player.screen = Jzvd.SCREEN_FULLSCREEN;
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
