// Stands in for Google Mobile Ads (play-services-ads, not served); the stand-in loads never fail.
package com.google.android.gms.ads;

public final class LoadAdError {
}
