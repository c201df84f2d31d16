/*
 * Dialog button listener that only dismisses, whichever button index arrives.
 */
package app.ui.action;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
