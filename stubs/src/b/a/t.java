// Stand-in for the JZVD video player's data source: the stream url and its title.
package b.a;

public class t {

    public final String url, title;

    public t(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
