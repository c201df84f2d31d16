/*
 * One click listener type serving several views: kind picks the action and target is cast to the
 * type that action needs, so a mismatched pair throws ClassCastException on click. Kind 0 runs the
 * activity's base back handling, 1 clears an edit field, 2 forwards to an icon handler, and every
 * other value toggles password masking.
 */
package app.ui.action;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.movierulzz.activity.MainActivity;

import input.ClearTextDelegate;
import input.IconClickDelegate;
import input.PasswordToggleDelegate;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.callSuperOnBackPressed((MainActivity) target);
                return;
            case 1:
                ClearTextDelegate clearText = (ClearTextDelegate) target;
                EditText editText = clearText.editText;
                // Without an edit text nothing happens, not even refreshState.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshState runs after the clear, so it sees the emptied text; it also runs
                    // when getText returned null.
                    clearText.refreshState();
                }
                return;
            case 2:
                ((IconClickDelegate) target).onIconClicked();
                return;
            default:
                // Switches between masked and plain text, keeping the cursor position.
                PasswordToggleDelegate toggle = (PasswordToggleDelegate) target;
                TextView textView = toggle.textView;
                if (textView != null) {
                    // Saved before the transformation swap and restored after it; getSelectionEnd
                    // gives -1 when there is no selection, and the later check then skips
                    // restoring.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean masked = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (masked) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.textView.setSelection(selectionEnd);
                    }
                    // Only reached when a text view exists.
                    toggle.refreshState();
                    return;
                }
                return;
        }
    }
}
