// Stand-in for the Play services RemoteCall: sends a request to a connected client's service.
package remote;

import apiclient.ApiClient;

public interface RemoteInvocation {
    void accept(ApiClient client, Object resultSource);
}
