// Stand-in for AndroidX AppCompatActivity: an activity with an app-compat delegate and a fragment host.
package compat;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.u_2;

public class BrowserHost extends Activity {
    public final FragmentController J = new FragmentController();
    // Set as the window callback's action-bar route by the activity that installs a toolbar.
    public Toolbar.OnMenuItemClickListener actionBarCallback;
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public final class FragmentController {
        public final u_2 x = new u_2(new n0_2(BrowserHost.this));
    }
}
