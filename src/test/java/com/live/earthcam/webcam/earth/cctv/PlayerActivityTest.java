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
        Jzvd.v();
        Jzvd.d0_2 = 0;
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
        assertEquals(0, player.b_4);
        assertTrue(player.k0.getTag() instanceof Request);

        player.startButton.performClick();
        assertSame(player, Jzvd.S);
        assertEquals(5, player.b_4);
        assertTrue(player.h.playing);
        assertSame(player.source, player.h.source);
    }

    @Test
    public void pauseAndResumeKeepThePlayersState() {
        open();
        player.t();
        controller.pause();
        assertEquals(6, player.b_4);
        assertFalse(player.h.playing);
        controller.resume();
        assertEquals(5, player.b_4);
        assertTrue(player.h.playing);
        assertEquals(0, Jzvd.d0_2);

        // paused by the user: stays paused
        player.j();
        player.h.pause();
        pauseAndResume();
        assertEquals(6, player.b_4);
        assertFalse(player.h.playing);

        // still preparing: kept at pause, started at resume
        player.b_4 = 1;
        controller.pause();
        assertSame(player, Jzvd.S);
        assertEquals(1, player.b_4);
        controller.resume();
        assertEquals(5, player.b_4);
        assertTrue(player.h.playing);
    }

    @Test
    public void completeOrErroredPlayerIsReleasedAtPause() {
        open();
        for (int state : new int[] {7, 8}) {
            player.t();
            player.b_4 = state;
            pauseAndResume();
            assertNull(Jzvd.S);
            assertEquals(0, player.b_4);
            assertNull(player.h);
        }
    }

    @Test
    public void backGoesThroughThePlayerFirst() {
        open();
        player.t();
        player.screen = 1;
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertEquals(0, player.screen);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
