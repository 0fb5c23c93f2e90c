/*
 * Launches the app under Robolectric with native graphics, as the launcher would. It steps the
 * main looper until the splash starts another activity, builds MainActivity from that intent, and
 * waits a simulated second. It then walks the visible view tree to print its non-empty texts and
 * draws the decor view into a PNG.
 */
package com.live.earthcam.webcam.earth.cctv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host here: launches SplashActivity as the launcher would, follows what it
 * starts to the home screen, prints what that screen shows and saves it as target/home.png.
 * Not part of the test run: README names its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next;
        // Each pass advances the paused clock by 100 ms, so delayed posts such as the splash's own
        // timers fire. getNextStartedActivity removes the intent it returns, so the loop keeps the
        // first one it sees.
        while ((next = shadowOf(screen).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("started " + next.getComponent().getClassName());
        // MainActivity is built with the intent the splash sent, so any extras on it reach the
        // home screen.
        screen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One simulated second for posted loads to settle before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        print(root);
        // The bitmap is sized to the decor view so the whole window is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The build.dir system property picks the folder; without it, target relative to the
        // working directory is used.
        File png = new File(System.getProperty("build.dir", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden children
        // print nothing even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first in child order, so the printed lines follow the layout's order. Buttons
        // extend TextView and are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
