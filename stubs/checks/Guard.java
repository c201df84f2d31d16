// Stand-in for dagger.internal.Preconditions.
package checks;

import java.util.Objects;

public final class Guard {
    /**
     * Returns nothing, unlike Dagger's checkNotNull, which returns the value.
     */
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
