// Stand-in for the JZVD video player's base view (a renderer: it decodes nothing): state b_4, media h, current player S.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {

    /** The current player, and the state it had when the activity paused. */
    public static Jzvd S;
    public static int d0_2;

    /** 0 normal, 1 preparing, 5 playing, 6 paused, 7 complete, 8 error. */
    public int b_4;
    public JZMediaSystem h;
    public JZDataSource source;
    /** 0 normal, 1 fullscreen. */
    public int screen;
    public Class<? extends JZMediaSystem> mediaClass;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the video: makes the media, prepares it and plays. */
    public void t() {
        setCurrentJzvd(this);
        b_4 = 1;
        try {
            h = mediaClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            b_4 = 8;
            return;
        }
        h.start();
        k();
    }

    public void j() {
        b_4 = 6;
    }

    public void k() {
        b_4 = 5;
    }

    /** Releases the player: its media stops and it goes back to normal. */
    public static void v() {
        if (S != null) {
            if (S.h != null) S.h.pause();
            S.h = null;
            S.b_4 = 0;
        }
        S = null;
    }

    /** The back press: a fullscreen player takes it and goes back to its normal screen. */
    public static boolean u() {
        if (S == null || S.screen != 1) return false;
        S.screen = 0;
        return true;
    }

    public static void setCurrentJzvd(Jzvd jzvd) {
        S = jzvd;
    }
}
