// Stand-in for a Play services Parcelable.Creator: reads BoolBinderParcel (kind 15) or AppEventParcel (16) by field id.
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AppEventParcel;
import app.parcel.BoolBinderParcel;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        boolean flag = false;
        IBinder binder = null;
        IBinder token = null;
        while (parcel.dataPosition() < end) {
            // Here a field's id and size are two full ints, unlike Play services, which packs the
            // id and a short size into one int.
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                flag = parcel.readInt() != 0;
            } else if (id == 2) {
                binder = parcel.readStrongBinder();
            } else if (id == 3) {
                token = parcel.readStrongBinder();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return kind == 15 ? new BoolBinderParcel(flag, binder) : new AppEventParcel(flag, binder, token);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 15 ? new BoolBinderParcel[size] : new AppEventParcel[size];
    }
}
