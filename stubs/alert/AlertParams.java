// Stand-in for AppCompat AlertController.AlertParams: the fields an alert dialog is built from.
package alert;

import android.content.DialogInterface;

public final class AlertParams {
    public CharSequence title;
    public int iconId;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
