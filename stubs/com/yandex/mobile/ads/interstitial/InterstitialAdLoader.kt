// Stand-in for the Yandex Mobile Ads SDK's interstitial (see ../common/MobileAds.kt): show() only
// logs it.
package com.yandex.mobile.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAd internal constructor(val adUnitId: String) {
    /**
     * Only logs; the SDK displays a full-screen ad.
     */
    fun show(activity: Activity) {
        Log.i("YandexAds", "interstitial $adUnitId shown over ${activity.localClassName}")
    }
}

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        // Always succeeds without network; onAdFailedToLoad never fires.
        Handler(Looper.getMainLooper()).post { listener?.onAdLoaded(InterstitialAd(configuration.adUnitId)) }
    }
}
