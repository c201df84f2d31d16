// Stand-in for AndroidX ActionBar: the base of the app-compat action bars.
package actionbar;

public abstract class BaseActionBar {
    public void onDestroy() {
    }
}
