// Stand-in for AndroidX ActionBarDrawerToggle's toolbar delegate: the drawer indicator on a toolbar.
package compat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class DrawerIndicator {
    private final Toolbar toolbar;

    DrawerIndicator(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * AndroidX's toolbar delegate always reports true.
     */
    public boolean isNavigationVisible() {
        return toolbar.getNavigationIcon() != null;
    }

    public void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescRes);
    }
}
