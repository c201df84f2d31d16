// Stand-in for the Play services ads IAppEventListener stub: a local listener binder found by its descriptor.
package client;

import android.os.Binder;
import android.os.IBinder;

public class AppEventListenerStub extends Binder implements AppEventListener {
    public static int marker;

    public AppEventListenerStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
