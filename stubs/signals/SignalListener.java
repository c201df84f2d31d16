// Stand-in for a library listener interface that TypedDelegate implements (no members are called).
package signals;

public interface SignalListener {
}
