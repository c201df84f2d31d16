// Stand-in for AndroidX WindowDecorActionBar: the action bar that the window decor supplies.
package compat;

import actionbar.BaseActionBar;

public final class WindowDecorActionBar extends BaseActionBar {
}
