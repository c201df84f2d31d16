// Stand-in for a Play services AdRequest built from a kind.
package request;

public final class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}
