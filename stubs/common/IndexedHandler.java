// Stand-in for the library's default secondary service: a handler known by its kind and index.
package common;

import secondary.SecondaryService;

public final class IndexedHandler implements SecondaryService {
    public final int kind;
    public final int index;

    public IndexedHandler(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }
}
