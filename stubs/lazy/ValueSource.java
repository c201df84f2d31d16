// Stand-in for dagger.Lazy: gives a value.
package lazy;

public interface ValueSource {
    Object get();
}
