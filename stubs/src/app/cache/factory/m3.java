// Stand-in for the ads SDK's unified native ad that its loader serves (a test builds one).
package app.cache.factory;

import android.graphics.drawable.Drawable;

import c.d.b.a.a.o;
import c.d.b.a.a.r.j;

public class m3 extends j {
    public final String headline;
    public final String body;
    public final String callToAction;
    /** The icon, or null. */
    public final a_2 c_4;
    public final o videoController;

    public m3(String headline, String body, String callToAction, a_2 icon, boolean hasVideo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c_4 = icon;
        this.videoController = new o(hasVideo);
    }

    /** Destroy: the ad holds nothing to release. */
    @Override
    public void a() {
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public o e() {
        return videoController;
    }

    /** An image of the ad: b is its Drawable. */
    public static class a_2 {
        public final Drawable b;

        public a_2(Drawable b) {
            this.b = b;
        }
    }
}
