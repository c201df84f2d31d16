// Stand-in for the protobuf Schema bundled in AndroidX DataStore: writes a message's fields through a writer.
package androidx.datastore.preferences.protobuf;

import app.container.TypedDelegate;
import java.io.IOException;

public interface Schema {
    void writeTo(Object message, TypedDelegate writer) throws IOException;
}
