// Stand-in for the protobuf ByteString bundled in AndroidX DataStore: wraps protobuf-java's.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
    final com.google.protobuf.ByteString bytes;

    public ByteString(byte[] value) {
        bytes = com.google.protobuf.ByteString.copyFrom(value);
    }
}
