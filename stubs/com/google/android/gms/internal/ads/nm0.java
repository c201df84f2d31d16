// Stand-in for AppCompat's AlertDialog.Builder: fills AlertParams, then builds through the framework builder.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertParams;

public final class nm0 {
    public final AlertParams y = new AlertParams();
    private final Context context;

    public nm0(Context context) {
        this.context = context;
    }

    public AlertDialog k() {
        return new AlertDialog.Builder(context)
                .setTitle(y.title)
                .setIcon(y.iconId)
                .setMessage(y.message)
                .setCancelable(y.cancelable)
                .setPositiveButton(y.positiveText, y.positiveListener)
                .create();
    }
}
