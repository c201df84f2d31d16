// Stand-in for the library's primary service type, which a ServiceContainer holds.
package primary;

public interface PrimaryService {
}
