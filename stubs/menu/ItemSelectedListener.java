// Stand-in for Material's NavigationBarView.OnItemSelectedListener: told of a selected bottom item.
package menu;

import android.view.MenuItem;

public interface ItemSelectedListener {
    void onNavigationItemSelected(MenuItem item);
}
