// Stand-in for AndroidX Toolbar: the framework toolbar plus the fields the app's pieces read.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public OnMenuItemClickListener onMenuItemClickListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No collapsible action views here, so there is no back callback to register.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
