// Stand-in for Play services AdView: an empty slot, since no ad is ever served.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSizes adSize;
    private AdListenerWrapper adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListenerWrapper adListener) {
        this.adListener = adListener;
    }
}
