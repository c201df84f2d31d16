package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.n3_2;

import safeparcel.ParcelableBase;

/**
 * Holds a flag and a binder; writeToParcel stores the flag as field 1 and the binder as field 2.
 */
public final class BoolBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new androidx.activity.result.a_2(15);
    public final boolean enabled;
    public final IBinder binder;

    public BoolBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a header-prefixed block that n0 closes with the final size; ids 1 and 2 must match
        // the reader in CREATOR.
        int start = n3_2.a0(parcel, 20293);
        n3_2.N(parcel, 1, this.enabled);
        n3_2.Q(parcel, 2, this.binder);
        n3_2.n0(parcel, start);
    }
}
