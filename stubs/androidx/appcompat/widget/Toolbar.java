// Stand-in for AndroidX Toolbar: the framework toolbar plus the fields the app's pieces read.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHost f0_3 = new MenuHost();
    public c4_2 h0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No collapsible action views here, so there is no back callback to register.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> y = new CopyOnWriteArrayList<>();
    }
}
