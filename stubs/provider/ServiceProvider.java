// Stand-in for the library's service provider type.
package provider;

public interface ServiceProvider {
}
