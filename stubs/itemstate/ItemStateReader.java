// Stand-in for a library reader of an item's count and selection.
package itemstate;

public interface ItemStateReader {
    int getItemCount(Object item);

    boolean isItemSelected(Object item);
}
