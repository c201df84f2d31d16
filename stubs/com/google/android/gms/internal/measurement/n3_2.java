// Stand-in for Play services' helper n3_2: header-prefixed parcel blocks, a null check and the banner slot.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.widget.LinearLayout;

import ads.BannerAdView;

public final class n3_2 {
    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void G(LinearLayout layout, Context context) {
        layout.addView(new BannerAdView(context));
    }

    // A block (and each field in it) is an int id, an int size, then size bytes; returns where the body starts.
    public static int a0(Parcel parcel, int headerId) {
        parcel.writeInt(headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void n0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void N(Parcel parcel, int id, boolean value) {
        int start = a0(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        n0(parcel, start);
    }

    // A null binder writes no field, so the reader keeps its null.
    public static void Q(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int start = a0(parcel, id);
            parcel.writeStrongBinder(binder);
            n0(parcel, start);
        }
    }
}
