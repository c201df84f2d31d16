// Stand-in for AndroidX AppCompatDelegateImpl: the action-bar state of an app-compat activity.
package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import actionbar.BaseActionBar;

public final class AppCompatDelegateImpl {
    public Object host;
    public BaseActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    // The activity is its window's callback.
    public BrowserHost windowCallback;

    AppCompatDelegateImpl(BrowserHost activity) {
        host = windowCallback = activity;
        title = activity.getTitle();
    }

    public void initWindowDecorActionBar() {
        if (actionBar == null && ((Activity) host).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new WindowDecorActionBar();
        }
    }

    /**
     * This goes straight to the activity, unlike AppCompat, which first asks the support action
     * bar.
     */
    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }
}
