// Stand-in for the library's default primary service, used until a provider hands over its own.
package primary;

public final class DefaultPrimaryService implements PrimaryService {
}
