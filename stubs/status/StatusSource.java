// Stand-in for the Play services ads source type that a StatusHolder can be built from.
package status;

public final class StatusSource {
}
