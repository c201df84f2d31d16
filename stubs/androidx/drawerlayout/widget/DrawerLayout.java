// Stand-in for AndroidX DrawerLayout: a layout whose drawer child (layout_gravity start) shows only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only two callbacks here; AndroidX's DrawerListener also has onDrawerSlide and
     * onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private static boolean isDrawer(View child) {
        return (((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START;
    }

    @Override
    public void onViewAdded(View child) {
        if (isDrawer(child)) {
            child.setVisibility(open ? VISIBLE : GONE);
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        set(true);
    }

    public void close() {
        set(false);
    }

    /**
     * Instant here: visibility flips and listeners run at once, while AndroidX slides the drawer
     * and reports when it settles.
     */
    private void set(boolean opened) {
        if (open == opened) {
            return;
        }
        open = opened;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                child.setVisibility(opened ? VISIBLE : GONE);
                for (DrawerListener listener : listeners) {
                    if (opened) {
                        listener.onDrawerOpened(child);
                    } else {
                        listener.onDrawerClosed(child);
                    }
                }
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }
}
