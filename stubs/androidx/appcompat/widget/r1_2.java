// Stand-in for AppCompat's MenuItemHoverListener: told when the pointer enters (d) or leaves (h) a menu item.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.OptionsMenu;
import menu.OptionsMenuItem;

public interface r1_2 {
    void d(OptionsMenu menu, OptionsMenuItem item);

    void h(OptionsMenu menu, MenuItem item);
}
