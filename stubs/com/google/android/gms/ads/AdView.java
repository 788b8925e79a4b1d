// Stand-in for Google Mobile Ads (an ad service, not served here): an empty frame, sized to no ad, that logs
// what it is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        // Only logs; the library requests and draws a banner.
        Log.d("AdView", "loaded banner " + adUnitId);
    }
}
