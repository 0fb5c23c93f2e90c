/*
 * Robolectric tests of the home screen's reveal menu, its three confirm dialogs, the exit dialog,
 * and RevealAnimator's arc motion. Each test builds MainActivity and advances the paused main
 * looper by fixed times so animations finish before state is read. openMenu and assertClosed are
 * the two checkpoints: the menu state, the visibility of menu and overlay, and the FAB hidden only
 * while the menu is open.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.reveal.animation.RevealAnimator;
import app.reveal.animation.RevealOptions;
import app.reveal.direction.Direction;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private MainActivity home;

    /**
     * Advances the looper clock by ms, running the animation frames and posts due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void startHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
    }

    /** Taps the FAB and checks the menu is open with its three titled items. */
    private void openMenu() {
        View fab = home.findViewById(R.id.fab);
        fab.performClick();
        // 1000 ms is taken as enough for the open animation; the state is read only after it.
        idle(1000);
        assertEquals(FABRevealMenu.STATE_OPEN, home.fabMenu.menuState);
        assertEquals(View.VISIBLE, home.fabMenu.menuView.getVisibility());
        assertEquals(View.INVISIBLE, fab.getVisibility());
        String[] titles = {"More Apps", "Privacy Policy", "Share App"};
        int[] ids = {R.id.more, R.id.privacy, R.id.share};
        assertEquals(3, home.fabMenu.menuAdapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // Menu item views carry their menu ids as tags, so each is found by id through
            // findViewWithTag.
            View item = home.fabMenu.menuView.findViewWithTag(ids[i]);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.txt_title_menu_item)).getText().toString());
        }
    }

    private void assertClosed() {
        assertEquals(FABRevealMenu.STATE_CLOSED, home.fabMenu.menuState);
        assertEquals(View.GONE, home.fabMenu.menuView.getVisibility());
        assertEquals(View.GONE, home.fabMenu.overlay.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void job4_menuItemsOpenTheirDialogs() {
        startHome();
        // Each row: the menu item id, then the confirm and cancel button ids of the dialog it
        // opens.
        int[][] items = {{R.id.more, R.id.more_yes, R.id.more_cancel},
                {R.id.privacy, R.id.privacy_yes, R.id.privacy_cancel},
                {R.id.share, R.id.share_yes, R.id.share_cancel}};
        // Only the first two items open pages; the third shares and is checked through the
        // chooser.
        String[] pages = {"https://developer.example/apps", "https://developer.example/home"};
        for (int i = 0; i < 3; i++) {
            openMenu();
            home.fabMenu.menuView.findViewWithTag(items[i][0]).performClick();
            idle(1000);
            // Tapping an item must close the menu before its dialog is used.
            assertClosed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(items[i][1]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (i < 2) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(pages[i], started.getDataString());
            } else {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                // The chooser wraps the send intent in EXTRA_INTENT; it is unwrapped to check the
                // type and that the text ends with this package's id.
                Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals("text/plain", send.getType());
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
            }
            // Cancel must dismiss the dialog so the next pass opens the menu with no dialog
            // showing.
            dialog.findViewById(items[i][2]).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void job5_backClosesMenuAndAsksToExit() {
        startHome();
        openMenu();
        // With the menu open, one back press must both close the menu and show the exit dialog.
        home.onBackPressed();
        idle(1000);
        assertClosed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exit_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        // With the menu closed, back shows a new exit dialog, and its yes must finish the
        // activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void arcEndsOnItsEndPoint_fromAboveAndBelow() {
        for (Direction side : new Direction[]{Direction.LEFT, Direction.RIGHT}) {
            // End points below and above the start cover both signs of the vertical distance.
            for (int endY : new int[]{300, -200}) {
                View view = new View(RuntimeEnvironment.getApplication());
                // A 20 by 20 view placed at (10, 50), so its centre starts at (20, 60) and getX()
                // + 10 reads the centre's x.
                view.layout(0, 0, 20, 20);
                view.setX(10);
                view.setY(50);
                RevealAnimator animator = new RevealAnimator(new RevealOptions(view.getContext()));
                animator.centerX = 100;
                animator.centerY = endY;
                animator.animateAlongArc(view, view, side, false, null);
                idle(500);
                // The end point is the view's position plus the animator's centre.
                assertEquals(110f, view.getX() + 10, 0.5f);
                assertEquals(50f + endY, view.getY() + 10, 0.5f);
            }
        }
    }
}
