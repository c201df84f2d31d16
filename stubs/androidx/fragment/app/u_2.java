// Stand-in for AndroidX FragmentHostCallback: an activity's fragment host.
package androidx.fragment.app;

public final class u_2 {
    public final n0_2 P;

    public u_2(n0_2 manager) {
        P = manager;
    }
}
