package app.parcel;

import status.StatusSource;
import status.StatusValue;

/**
 * The no-argument constructor sets count to -1 and level to 1; the StatusSource constructor only
 * stores the source and leaves every other field at its Java default.
 */
public final class StatusHolder {
    public Object source;
    public boolean flag;
    public int count;
    public int index;
    public boolean ready;
    public int level;
    public boolean finished;

    public StatusHolder() {
        this.flag = false;
        this.count = -1;
        this.index = 0;
        this.ready = false;
        this.level = 1;
        this.finished = false;
    }

    public StatusHolder(StatusSource source) {
        this.source = source;
    }

    public StatusHolder(StatusHolder other) {
        this.flag = other.flag;
        this.count = other.count;
        this.index = other.index;
        this.ready = other.ready;
        this.level = other.level;
        // The cast throws ClassCastException if the other holder's source is not a StatusValue,
        // such as one built from a StatusSource.
        this.source = (StatusValue) other.source;
        this.finished = other.finished;
    }

    public final void advance(int delta) {
        // flag stays set once set, and becomes true for any positive delta.
        this.flag |= delta > 0;
        this.count += delta;
    }
}
