// Stand-in for the Play services ads IAppEventListener proxy: wraps a remote listener binder.
package client;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    public final IBinder binder;

    public AppEventListenerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
