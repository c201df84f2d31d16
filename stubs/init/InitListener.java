// Stand-in for a Play services ads OnInitializationCompleteListener: records that initialisation finished.
package init;

public final class InitListener extends AdInitListener {
    public InitListener(int kind) {
        super(kind);
    }
}
