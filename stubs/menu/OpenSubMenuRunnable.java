// Stand-in for AppCompat's delayed hover action: closes the menus after the hovered one, then opens the item's submenu.
package menu;

import app.container.TypedDelegate;
import java.util.List;

public final class OpenSubMenuRunnable implements Runnable {
    private final TypedDelegate owner;
    private final ShownMenu next;
    private final OptionsMenuItem item;

    /**
     * The menu and kind arguments are ignored in this stub.
     */
    public OpenSubMenuRunnable(TypedDelegate owner, ShownMenu next, OptionsMenuItem item, OptionsMenu menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        List<ShownMenu> showing = ((CascadingPopup) owner.target).showingMenus;
        int from = showing.indexOf(next);
        while (from >= 0 && showing.size() > from) {
            showing.remove(showing.size() - 1).menu.open = false;
        }
        if (item.subMenu != null) {
            item.subMenu.open = true;
            showing.add(new ShownMenu(item.subMenu));
        }
    }
}
