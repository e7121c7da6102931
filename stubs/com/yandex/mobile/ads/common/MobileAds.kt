// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only the members this app
// calls. No ad network is reached; a load answers on the main looper with a plain ad built from the
// request (its ad unit id).
package com.yandex.mobile.ads.common

import android.content.Context

object MobileAds {
    /**
     * Calls the listener at once on the calling thread, unlike the SDK, which initializes
     * asynchronously.
     */
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) = listener.onInitializationCompleted()
}

fun interface InitializationListener {
    fun onInitializationCompleted()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

class AdRequestError(val code: Int, val description: String)
