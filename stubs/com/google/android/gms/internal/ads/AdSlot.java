// Stand-in for an ads SDK ad slot: the context and format it was requested for.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdSlot {
    public final Context context;
    public final String format;

    public AdSlot(Context context, String format) {
        this.context = context;
        this.format = format;
    }
}
