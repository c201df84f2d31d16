// Stand-in for a Play services AdRequest built from its config.
package request;

import config.AdConfig;

public final class AdLoadRequest {
    public final AdConfig config;

    public AdLoadRequest(AdConfig config) {
        this.config = config;
    }
}
