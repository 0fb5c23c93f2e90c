// Stand-in for the ads SDK's loader task: a(..) gives the native ad loader builder (l92).
package app.cache.factory;

import android.content.Context;

public class a92 {
    public a92(s82 clientFactory, Context context, String adUnitId, u9 adapterCreator) {
    }

    public l92 a(Context context, boolean remote) {
        return new l92();
    }
}
