// Stand-in for the JZVD video player's base view (a renderer: it decodes nothing): its state, its media
// (mediaInterface) and the current player (CURRENT_JZVD).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {

    /** The current player, and the state it had when the activity paused. */
    public static Jzvd CURRENT_JZVD;
    public static int ON_PLAY_PAUSE_TMP_STATE;

    /** 0 normal, 1 preparing, 5 playing, 6 paused, 7 complete, 8 error. */
    public int state;
    public JZMediaSystem mediaInterface;
    public JZDataSource source;
    /** 0 normal, 1 fullscreen. */
    public int screen;
    public Class<? extends JZMediaSystem> mediaClass;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the video: makes the media, prepares it and plays. */
    public void startVideo() {
        setCurrentJzvd(this);
        state = 1;
        try {
            mediaInterface = mediaClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            state = 8;
            return;
        }
        mediaInterface.start();
        onStatePlaying();
    }

    public void onStatePause() {
        state = 6;
    }

    public void onStatePlaying() {
        state = 5;
    }

    /** Releases the player: its media stops and it goes back to normal. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            if (CURRENT_JZVD.mediaInterface != null) CURRENT_JZVD.mediaInterface.pause();
            CURRENT_JZVD.mediaInterface = null;
            CURRENT_JZVD.state = 0;
        }
        CURRENT_JZVD = null;
    }

    /** The back press: a fullscreen player takes it and goes back to its normal screen. */
    public static boolean backPress() {
        if (CURRENT_JZVD == null || CURRENT_JZVD.screen != 1) return false;
        CURRENT_JZVD.screen = 0;
        return true;
    }

    public static void setCurrentJzvd(Jzvd jzvd) {
        CURRENT_JZVD = jzvd;
    }
}
