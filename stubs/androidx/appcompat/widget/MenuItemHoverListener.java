// Stand-in for AppCompat's MenuItemHoverListener: told when the pointer enters or leaves a menu item.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.OptionsMenu;
import menu.OptionsMenuItem;

public interface MenuItemHoverListener {
    void onItemHoverEnter(OptionsMenu menu, OptionsMenuItem item);

    void onItemHoverExit(OptionsMenu menu, MenuItem item);
}
