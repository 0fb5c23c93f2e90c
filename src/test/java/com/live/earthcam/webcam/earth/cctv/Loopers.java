package com.live.earthcam.webcam.earth.cctv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

final class Loopers {
    /** Idles the (paused) main looper with short sleeps until cond holds; fails after timeoutMs. */
    static void idleUntil(BooleanSupplier cond, long timeoutMs, String what) throws InterruptedException {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    private Loopers() {}
}
