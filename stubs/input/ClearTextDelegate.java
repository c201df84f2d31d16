// Stand-in for Material's clear-text end icon delegate: the icon shows only while the field has text.
package input;

import android.view.View;
import android.widget.EditText;

public final class ClearTextDelegate {
    public EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshState() {
        // Material also requires the field to have focus.
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
