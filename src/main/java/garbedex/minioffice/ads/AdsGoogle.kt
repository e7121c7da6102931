/*
 * Wraps the Google Mobile Ads SDK for three formats, each taking an ad unit id. A banner AdView is
 * built, sized to the screen width and loaded in one call. The interstitial is loaded into one
 * private slot that showInterstitial empties, and native ads are handed to a callback. Only the
 * banner and the interstitial report failure, through onFailed, which is how Ads switches to
 * Yandex.
 */
package garbedex.minioffice.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Google Mobile Ads: banner, interstitial and native loads; each failure is handed to onFailed.
 */
class AdsGoogle {

    /**
     * Written only by the load callbacks and cleared by showInterstitial.
     */
    private var interstitialAd: InterstitialAd? = null

    fun banner(context: Context, adUnitId: String, onFailed: () -> Unit): AdView {
        // Width in dp is widthPixels / density, truncated: e.g. 1080 px at density 2.75 gives
        // 392.7, so 392. The anchored adaptive size then picks the height for that width in the
        // current orientation.
        val metrics = context.resources.displayMetrics
        return AdView(context).apply {
            this.adUnitId = adUnitId
            setAdSize(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context, (metrics.widthPixels / metrics.density).toInt()
                )
            )
            // Set before loadAd so that a fast failure still reaches onFailed; it runs once per
            // failed load.
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = onFailed()
            }
            // The load starts at once, so the caller gets the view before any ad is in it.
            loadAd(AdRequest.Builder().build())
        }
    }

    fun loadInterstitial(activity: Activity, adUnitId: String, onFailed: () -> Unit) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // A newer ad replaces any loaded one that was never shown.
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed reload also drops an earlier ad that is still waiting to be shown.
                interstitialAd = null
                onFailed()
            }
        })
    }

    /** Shows the loaded interstitial once; false when none is loaded. */
    fun showInterstitial(activity: Activity): Boolean {
        val ad = interstitialAd ?: return false
        // Cleared before show because an interstitial is single-use; a second call returns false
        // until a new load succeeds.
        interstitialAd = null
        ad.show(activity)
        return true
    }

    fun loadNative(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Unit) {
        // No failure listener is set, so a failed native load calls nothing and the caller keeps
        // its previous ad, or null.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { onLoaded(it) }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
