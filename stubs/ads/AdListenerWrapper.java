// Stand-in for a Play services AdListener: holds its request; no ad event ever comes.
package ads;

import request.RequestConfig;

public final class AdListenerWrapper {
    public final RequestConfig config;

    public AdListenerWrapper(RequestConfig config) {
        this.config = config;
    }
}
