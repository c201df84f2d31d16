// Stand-in for AppCompat's MenuBuilder: a menu that is open while a popup shows it.
package menu;

public class OptionsMenu {
    public boolean open;
}
