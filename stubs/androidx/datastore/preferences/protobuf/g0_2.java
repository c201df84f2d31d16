// Stand-in for the protobuf internal helper bundled in AndroidX DataStore: holds the UTF-8 charset.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
