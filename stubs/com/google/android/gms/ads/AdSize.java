// Stand-in for Google Mobile Ads (an ad service, not served here): the members this app calls, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // Ignores the width; returns an empty size.
        return new AdSize();
    }
}
