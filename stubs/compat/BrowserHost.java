// Stand-in for AndroidX AppCompatActivity: an activity with an app-compat delegate and a fragment host.
package compat;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

public class BrowserHost extends Activity {
    public final FragmentController fragments = new FragmentController();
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
        public final FragmentHostCallback host = new FragmentHostCallback(new FragmentManager(BrowserHost.this));
    }
}
