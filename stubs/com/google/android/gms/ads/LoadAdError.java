// Stand-in for Google Mobile Ads (an ad service, not served here): the members this app calls, no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
