// Stand-in for the Play services banner AdView: an empty banner slot.
package ads;

import android.content.Context;
import android.widget.LinearLayout;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }

    public static void addBanner(LinearLayout layout, Context context) {
        layout.addView(new BannerAdView(context));
    }
}
