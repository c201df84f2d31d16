// Stand-in for Material's custom end icon delegate: a click runs the icon's listener and is counted.
package input;

public final class IconClickDelegate {
    public final Runnable listener;
    public int clicks;

    public IconClickDelegate(Runnable listener) {
        this.listener = listener;
    }

    public void onIconClicked() {
        clicks++;
        listener.run();
    }
}
