// Stand-in for AppCompat's CascadingMenuPopup entry: one menu the popup is showing.
package menu;

public class ShownMenu {
    public final OptionsMenu menu;

    public ShownMenu(OptionsMenu menu) {
        this.menu = menu;
    }
}
