// Stand-in for Play services MobileAds: initialisation serves nothing and just tells the listener it finished.
package com.google.android.gms.ads;

import android.content.Context;

import init.AdInitListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, AdInitListener listener) {
        listener.onInitializationComplete();
    }
}
