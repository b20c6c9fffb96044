// Stand-in for Google's ads SDK com.google.android.gms.ads.AdRequest, which the registries here
// don't serve; an ad service is not rebuilt, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
