// Stand-in for Play services' SafeParcelWriter: header-prefixed parcel blocks with id-tagged fields.
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter {
    // A block (and each field in it) is an int id, an int size, then size bytes; returns where the body starts.
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        parcel.writeInt(headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Play services packs a boolean's id and size into one int.
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        finishObjectHeader(parcel, start);
    }

    // A null binder writes no field, so the reader keeps its null.
    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(binder);
            finishObjectHeader(parcel, start);
        }
    }
}
