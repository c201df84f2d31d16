// Stand-in for AndroidX BackStackRecord: a fragment transaction, run at once on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class a_2 {
    private final n0_2 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public a_2(n0_2 manager) {
        this.manager = manager;
    }

    // op 1 adds the fragment, op 2 replaces what the container shows; the tag is not kept.
    public void e(int containerId, r_2 fragment, String tag, int op) {
        ops.add(() -> manager.add((ViewGroup) manager.activity.findViewById(containerId), fragment, op == 2));
    }

    public void d(boolean allowStateLoss) {
        ops.forEach(Runnable::run);
        ops.clear();
    }
}
