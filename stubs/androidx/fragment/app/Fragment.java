// Stand-in for AndroidX Fragment: a piece of screen that makes its view inside a host activity.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Context context;

    /**
     * Can return null; AndroidX throws.
     */
    public final Context requireContext() {
        return context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
