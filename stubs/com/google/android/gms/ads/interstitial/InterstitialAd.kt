// Stand-in for the Google Mobile Ads SDK's interstitial (see ../MobileAds.kt): show() only logs it.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

class InterstitialAd private constructor(val adUnitId: String) {

    /**
     * Only logs in this stub; the Mobile Ads SDK displays the ad full screen.
     */
    fun show(activity: Activity) {
        Log.i("MobileAds", "interstitial $adUnitId shown over ${activity.localClassName}")
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            MobileAds.answer({ callback.onAdLoaded(InterstitialAd(adUnitId)) }, { callback.onAdFailedToLoad(it) })
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
