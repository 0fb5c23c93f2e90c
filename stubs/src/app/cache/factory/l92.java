// Stand-in for the ads SDK's native ad loader builder: holds the listeners and options; like the
// SDK's remote calls, its calls declare RemoteException.
package app.cache.factory;

import android.os.RemoteException;

public class l92 {
    public v3 loadedListener;
    public e1 options;
    public e82 adListener;

    public void a(v3 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a(e1 options) throws RemoteException {
        this.options = options;
    }

    public void a(e82 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** What the loader (com.google.android.gms.ads.AdLoader) is built on. */
    public l92 K1() throws RemoteException {
        return this;
    }
}
