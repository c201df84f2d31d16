// Stand-in for the Play services BaseGmsClient: gives the connected service's proxy.
package apiclient;

public abstract class BaseClient implements ApiClient {
    public abstract Object getService();
}
