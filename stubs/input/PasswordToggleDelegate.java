// Stand-in for Material's password toggle end icon delegate: the toggle is checked while the text is shown.
package input;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public final class PasswordToggleDelegate {
    public EditText textView;
    public final Checkable toggle;

    public PasswordToggleDelegate(EditText textView, Checkable toggle) {
        this.textView = textView;
        this.toggle = toggle;
    }

    public void refreshState() {
        toggle.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
