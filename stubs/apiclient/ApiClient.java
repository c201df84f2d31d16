// Stand-in for the Play services Api.Client: a client connected to a service.
package apiclient;

public interface ApiClient {
}
