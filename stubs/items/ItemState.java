// Stand-in for a library item's state: its count and whether it is selected.
package items;

public class ItemState {
    public int count;
    public boolean selected;
}
