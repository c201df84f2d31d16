package items;

import java.util.ArrayList;

/**
 * One entry of the home grid; the static list holds the entries that the grid shows, in order.
 */
public final class ItemList {
    /**
     * Shared and mutable. add only appends, so adding the same entries twice shows each of them
     * twice in the grid.
     */
    public static ArrayList<ItemList> items = new ArrayList<>();
    public final String name;
    public final int imageRes;
    public final String url;

    public ItemList(String name, int imageRes, String url) {
        this.name = name;
        this.imageRes = imageRes;
        this.url = url;
    }

    public static void add(String name, int imageRes, String url) {
        items.add(new ItemList(name, imageRes, url));
    }
}
