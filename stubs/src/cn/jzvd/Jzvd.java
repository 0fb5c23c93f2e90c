// Stand-in for the JZVD video player's base view (a renderer: it decodes nothing): state, media mediaInterface, current player CURRENT_JZVD.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    /** The current player, and the state it had when the activity paused. */
    public static Jzvd CURRENT_JZVD;
    public static int ON_PLAY_PAUSE_TMP_STATE;

    /** One of the STATE_ values above. */
    public int state;
    public JZMediaSystem mediaInterface;
    public JZDataSource source;
    /** One of the SCREEN_ values above. */
    public int screen;
    public Class<? extends JZMediaSystem> mediaClass;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the video: makes the media, prepares it and plays. */
    public void startVideo() {
        setCurrentJzvd(this);
        state = STATE_PREPARING;
        try {
            mediaInterface = mediaClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            state = STATE_ERROR;
            return;
        }
        mediaInterface.start();
        onStatePlaying();
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    /** Releases the player: its media stops and it goes back to normal. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            if (CURRENT_JZVD.mediaInterface != null) CURRENT_JZVD.mediaInterface.pause();
            CURRENT_JZVD.mediaInterface = null;
            CURRENT_JZVD.state = STATE_NORMAL;
        }
        CURRENT_JZVD = null;
    }

    /** The back press: a fullscreen player takes it and goes back to its normal screen. */
    public static boolean backPress() {
        if (CURRENT_JZVD == null || CURRENT_JZVD.screen != SCREEN_FULLSCREEN) return false;
        CURRENT_JZVD.screen = SCREEN_NORMAL;
        return true;
    }

    public static void setCurrentJzvd(Jzvd jzvd) {
        CURRENT_JZVD = jzvd;
    }
}
