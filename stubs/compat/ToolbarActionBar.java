// Stand-in for AndroidX ToolbarActionBar: a toolbar serving as the action bar.
package compat;

import android.view.Window;
import android.widget.Toolbar;

import actionbar.BaseActionBar;

public final class ToolbarActionBar extends BaseActionBar {
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, BrowserHost windowCallback) {
        toolbar.setTitle(title);
        // Toolbar menu clicks reach the activity as options-menu selections.
        menuCallback = item -> windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }
}
