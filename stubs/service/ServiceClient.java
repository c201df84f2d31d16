// Stand-in for the Play services GmsClient: connected to a service binder through a proxy.
package service;

import android.os.IBinder;
import apiclient.BaseClient;

public class ServiceClient extends BaseClient {
    private final ServiceProxy service;

    public ServiceClient(IBinder binder, String descriptor) {
        service = new ServiceProxy(binder, descriptor);
    }

    @Override
    public Object getService() {
        return service;
    }
}
