// Stand-in for the ads SDK's ad request (not served here).
package a4;

import requests.AdRequestConfig;

public final class e_2 {
    public final AdRequestConfig config;

    public e_2(AdRequestConfig config) {
        this.config = config;
    }
}
