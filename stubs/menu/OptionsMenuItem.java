// Stand-in for AppCompat's MenuItemImpl: an item that may lead to a submenu.
package menu;

public class OptionsMenuItem {
    public OptionsMenu subMenu;
}
