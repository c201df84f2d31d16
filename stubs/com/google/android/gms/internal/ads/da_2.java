// Stand-in for the Play services base binder proxy: remote binder x and its interface descriptor y.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class da_2 {
    public final IBinder x;
    public final String y;

    public da_2(IBinder x, String y) {
        this.x = x;
        this.y = y;
    }
}
