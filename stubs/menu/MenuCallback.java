// Stand-in for AppCompat's MenuBuilder.Callback: told of item selection and menu closing.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(OptionsMenu menu, MenuItem item);

    void onMenuClosed(OptionsMenu menu);
}
