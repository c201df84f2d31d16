// Stand-in for a Play services service proxy: the remote binder and its interface descriptor.
package service;

import android.os.IBinder;
import com.google.android.gms.internal.ads.BinderProxyBase;

public class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
