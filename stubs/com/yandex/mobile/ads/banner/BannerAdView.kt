// Stand-in for the Yandex Mobile Ads SDK's banner (see ../common/MobileAds.kt): shows a line naming
// its ad unit once loaded.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.TextView
import com.yandex.mobile.ads.common.AdRequest

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun stickySize(context: Context, width: Int) = BannerAdSize(width, 50)
    }
}

class BannerAdView(context: Context) : TextView(context) {
    private var adUnitId: String? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSize(adSize: BannerAdSize) {
        minHeight = (adSize.height * resources.displayMetrics.density).toInt()
    }

    /**
     * Ignores the request and never fails, unlike the SDK, which fetches an ad and can fail.
     */
    fun loadAd(request: AdRequest) {
        post { text = "Yandex banner $adUnitId" }
    }

    // The SDK frees the banner's ad here; this stand-in holds nothing beyond its view.
    fun destroy() = Unit
}
