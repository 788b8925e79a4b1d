// Stand-in for Google Mobile Ads (an ad service, not served here): the members this app calls, no ads.
package com.google.android.gms.ads;

import android.util.Log;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            // Only logs the id; no test device is registered.
            Log.d("AdRequest", "test device " + deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
