// Stand-in for Material Snackbar: a dark message bar, with an optional action button, at the bottom of the screen.
package snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Snackbar {
    private final ViewGroup root;
    private final LinearLayout bar;

    private Snackbar(ViewGroup root, int stringRes) {
        this.root = root;
        bar = new LinearLayout(root.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF323232);
        TextView text = new TextView(root.getContext());
        text.setText(stringRes);
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(32, 28, 32, 28);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static Snackbar make(View view, int stringRes) {
        ViewGroup root = null;
        ViewParent p = view instanceof ViewGroup ? (ViewGroup) view : view.getParent();
        for (; p instanceof ViewGroup; p = p.getParent()) {
            root = (ViewGroup) p;
            if (root.getId() == android.R.id.content && root instanceof FrameLayout) {
                break;
            }
        }
        return new Snackbar(root, stringRes);
    }

    public Snackbar setAction(View.OnClickListener listener) {
        Button action = new Button(root.getContext());
        // The label is always OK, while Material's setAction takes its own text.
        action.setText(android.R.string.ok);
        action.setTextColor(0xFFBB86FC);
        action.setBackgroundColor(0);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            root.removeView(bar);
        });
        bar.addView(action);
        return this;
    }

    /**
     * The bar stays until its action is clicked, with no timed dismissal as in Material's
     * Snackbar.
     */
    public void show() {
        root.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
