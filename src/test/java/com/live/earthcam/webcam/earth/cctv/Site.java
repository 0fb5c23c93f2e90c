package com.live.earthcam.webcam.earth.cctv;

import java.nio.file.Paths;

import webcam.service.WebcamServices;

/** Starts the services' replacement once per JVM on the test site (src/test/site). */
final class Site {
    private static boolean started;

    static synchronized void start() throws Exception {
        if (started) return;
        // Each Robolectric sandbox loads these classes anew, but port 443 is the JVM's: an earlier
        // sandbox's server is stopped first.
        Object stop = System.getProperties().get("webcam.services.stop");
        if (stop != null) ((Runnable) stop).run();
        WebcamServices.start(Paths.get(System.getProperty("site.dir")));
        System.getProperties().put("webcam.services.stop", (Runnable) WebcamServices::stop);
        started = true;
    }

    private Site() {}
}
