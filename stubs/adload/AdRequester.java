// Stand-in for the ads SDK's ad requester: a request yields an ad slot of the asked format (no ad is served).
package adload;

import android.content.Context;
import com.google.android.gms.internal.ads.AdSlot;
import java.util.concurrent.atomic.AtomicReference;

public class AdRequester {
    public Context adContext;

    public AdRequester(Context adContext) {
        this.adContext = adContext;
    }

    public Request requestAd(Context context, Object request, String format, Object listener, Object extras) {
        Request pending = new Request();
        pending.result.set(new AdSlot(context, format));
        return pending;
    }

    public static final class Request {
        public final AtomicReference<Object> result = new AtomicReference<>();
    }
}
