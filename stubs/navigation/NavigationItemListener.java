// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener: told of a selected drawer item.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    void onNavigationItemSelected(MenuItem item);
}
