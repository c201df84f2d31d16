// Stand-in for the protobuf writer bundled in AndroidX DataStore: hands each write on to protobuf-java's CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import app.container.TypedDelegate;
import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
    public TypedDelegate wrapper;
    private final com.google.protobuf.CodedOutputStream out;

    /**
     * A public constructor, unlike protobuf, whose CodedOutputStream is abstract and is made
     * through newInstance.
     */
    public CodedOutputStream(OutputStream stream) {
        out = com.google.protobuf.CodedOutputStream.newInstance(stream);
    }

    public void writeUInt64(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void writeFixed64(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeFixed32(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void writeUInt32(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    // The schema writes the body to a scratch stream first, so its length can go before it.
    public void writeMessage(int field, AbstractMessageLite message, Schema schema) throws IOException {
        com.google.protobuf.ByteString.Output scratch = com.google.protobuf.ByteString.newOutput();
        CodedOutputStream body = new CodedOutputStream(scratch);
        schema.writeTo(message, new TypedDelegate(body));
        body.flush();
        out.writeBytes(field, scratch.toByteString());
    }

    public void flush() throws IOException {
        out.flush();
    }
}
