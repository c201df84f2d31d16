/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside touches. On
 * each event the content rectangle is rebuilt from the android.R.id.content view's current
 * position, shifted by the padding's left and top captured at construction. Touches inside it
 * return false so the view handles them as usual.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int touchSlop;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect padding) {
        this.dialog = dialog;
        this.left = padding.left;
        this.top = padding.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // With padding left 10, top 20 and content at (5,5) sized 100x50, the rectangle is (15,25)
        // to (115,75).
        RectF rectF = new RectF(this.left + content.getLeft(), this.top + content.getTop(), content.getWidth() + this.left + content.getLeft(), content.getHeight() + this.top + content.getTop());
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // obtain makes a separate event, so changing its action and location leaves the original
        // event unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the event is sent as a down event placed outside the touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 8 the location becomes (-9,-9), one pixel past the slop.
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();

        // The dialog's own result becomes this listener's return value.
        return dialog.onTouchEvent(outsideEvent);
    }
}
