// Stand-in for the JZVD video player's media engine: decodes nothing, keeps its source and whether it plays.
package cn.jzvd;

import b.a.t;
import b.a.x;

public class JZMediaSystem {

    public final t source;
    public boolean playing;

    public JZMediaSystem(x player) {
        source = player.source;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
