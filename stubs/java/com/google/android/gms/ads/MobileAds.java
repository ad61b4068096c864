// Stand-in for Google Mobile Ads (play-services-ads is not served here): ads are not rebuilt, and
// this stand-in never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
