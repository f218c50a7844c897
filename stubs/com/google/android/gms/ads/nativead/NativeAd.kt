// Stand-in for the ads SDK's native ad (not served here): the assets a test gives it.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(
    val headline: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val store: String? = null,
    val advertiser: String? = null,
    val starRating: Double? = null,
    val icon: Image? = null,
) {
    class Image(val drawable: Drawable?)
}
