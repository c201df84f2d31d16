// Stand-in for Play services AdView: an empty slot, since no ad is ever served.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    // No ad is ever requested, so the slot keeps none of its settings.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizes adSize) {
    }

    public void setAdListener(AdListenerWrapper adListener) {
    }
}
