// Stand-in for the JZVD video player's data source: the stream url and its title.
package cn.jzvd;

public class JZDataSource {

    public final String url, title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
