// Stand-in for AndroidX BackStackRecord: a fragment transaction, run at once on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op 1 adds the fragment, op 2 replaces what the container shows; the tag is not kept.
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.add((ViewGroup) manager.activity.findViewById(containerId), fragment, op == 2));
    }

    /**
     * AndroidX posts commits; this runs them immediately.
     */
    public void commitInternal(boolean allowStateLoss) {
        ops.forEach(Runnable::run);
        ops.clear();
    }
}
