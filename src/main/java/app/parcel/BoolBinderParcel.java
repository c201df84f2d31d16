/*
 * Writes a boolean and a binder as a two-field safe-parcel object, read back through CREATOR.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;
import safeparcel.SafeParcelCreator;
import safeparcel.SafeParcelWriter;

public final class BoolBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new SafeParcelCreator(15);
    public final boolean enabled;
    /**
     * May be null; it is handed to writeIBinder as is.
     */
    public final IBinder binder;

    public BoolBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a header-prefixed block that finishObjectHeader closes with the final size; ids 1
        // and 2 must match the reader in CREATOR.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // The flags argument is not used by either write.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
