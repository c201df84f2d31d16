// Stand-in for the library's shared constants.
package util;

public final class Constants {
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
