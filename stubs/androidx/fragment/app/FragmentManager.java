// Stand-in for AndroidX FragmentManager: shows fragments in the container views of one activity.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    void add(ViewGroup container, Fragment fragment, boolean replace) {
        if (replace) {
            container.removeAllViews();
        }
        fragment.context = activity;
        // Only onCreateView runs here; no other AndroidX fragment lifecycle call is made.
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
    }
}
