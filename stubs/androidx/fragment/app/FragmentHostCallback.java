// Stand-in for AndroidX FragmentHostCallback: an activity's fragment host.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(FragmentManager manager) {
        fragmentManager = manager;
    }
}
