// Stand-in for the library's secondary service type, which a ServiceContainer holds.
package secondary;

public interface SecondaryService {
}
