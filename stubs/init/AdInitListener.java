// Stand-in for a Play services ads OnInitializationCompleteListener: records that initialisation finished.
package init;

public class AdInitListener {
    public final int kind;
    public boolean complete;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    public void onInitializationComplete() {
        complete = true;
    }
}
