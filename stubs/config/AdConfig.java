// Stand-in for a Play services AdRequest.Builder: the config an ad request is made from.
package config;

public final class AdConfig {
    public final int kind;

    public AdConfig(int kind) {
        this.kind = kind;
    }
}
