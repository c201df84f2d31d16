// Stand-in for the protobuf message base type bundled in AndroidX DataStore.
package androidx.datastore.preferences.protobuf;

public abstract class AbstractMessageLite {
}
