// Stand-in for a library lock object that writers synchronize on.
package sync;

public final class SyncLock {
}
