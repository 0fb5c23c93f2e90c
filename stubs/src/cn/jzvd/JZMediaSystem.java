// Stand-in for the JZVD video player's media engine: decodes nothing, keeps its source and whether it plays.
package cn.jzvd;

public class JZMediaSystem {

    public final JZDataSource source;
    public boolean playing;

    public JZMediaSystem(Jzvd player) {
        source = player.source;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }
}
