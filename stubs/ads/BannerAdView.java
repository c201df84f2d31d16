// Stand-in for the Play services banner AdView: an empty banner slot.
package ads;

import android.content.Context;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
