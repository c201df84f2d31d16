// Stand-in for AppCompat's AlertDialog: its Builder fills AlertParams, then builds through the framework builder.
package androidx.appcompat.app;

import android.content.Context;

import alert.AlertParams;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static final class Builder {
        public final AlertParams params = new AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns a framework android.app.AlertDialog, unlike AppCompat, whose create gives its
         * own AlertDialog type.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(params.title)
                    .setIcon(params.iconId)
                    .setMessage(params.message)
                    .setCancelable(params.cancelable)
                    .setPositiveButton(params.positiveText, params.positiveListener)
                    .create();
        }
    }
}
