// Stand-in for AppCompat's ToolbarActionBar menu bridge: holds the window callback that toolbar item clicks go to.
package actionbar;

import android.view.Window;

public class ToolbarActionController {
    public Window.Callback windowCallback;

    public ToolbarActionController(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
