// Stand-in for a Play services service proxy: the remote binder and its interface descriptor.
package service;

import android.os.IBinder;
import com.google.android.gms.internal.ads.da_2;

public class ServiceProxy extends da_2 {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
