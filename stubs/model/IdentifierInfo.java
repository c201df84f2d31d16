// Stand-in for an AutoValue identifier value built by TypedDelegate.build().
package model;

public final class IdentifierInfo {
    public final String identifier;

    public IdentifierInfo(String identifier) {
        this.identifier = identifier;
    }
}
