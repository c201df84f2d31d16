package app.ui.action;

import android.content.DialogInterface;

import com.app.movierulzz.activity.MainActivity;

/**
 * Closes the dialog whichever button was pressed.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mods = MainActivity.DEFAULT_STATE;
        dialogInterface.dismiss();
    }
}
