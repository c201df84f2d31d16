// Stand-in for javax.inject.Provider: gives a value.
package inject;

public interface ValueProvider {
    Object get();
}
