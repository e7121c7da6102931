/*
 * Mirrors the Google helper with the Yandex SDK, but without the native format and without any
 * failure callback, since nothing falls back from Yandex. A banner is sized and loaded when it is
 * created. An interstitial is loaded through a loader built on the application context and kept in
 * one slot that showInterstitial takes and clears.
 */
package garbedex.minioffice.ads

import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

/**
 * Yandex Mobile Ads, used where a Google load fails: banner and interstitial (the native slots
 * bind Google's native ad only).
 */
class AdsYandex(private val application: Context) {

    private var interstitialAd: InterstitialAd? = null

    fun banner(context: Context, adUnitId: String): BannerAdView {
        val metrics = context.resources.displayMetrics
        return BannerAdView(context).apply {
            setAdUnitId(adUnitId)
            // Uses the same dp width as the Google banner, e.g. 1080 px at density 2.75 gives 392;
            // stickySize then chooses the height.
            setAdSize(BannerAdSize.stickySize(context, (metrics.widthPixels / metrics.density).toInt()))
            // There is no load listener, so a failed Yandex banner simply stays empty.
            loadAd(AdRequest.Builder().build())
        }
    }

    fun loadInterstitial(adUnitId: String) {
        // Built on the application context, so loading needs no activity; an activity is first
        // needed in showInterstitial.
        InterstitialAdLoader(application).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The this@AdsYandex label is needed because the parameter has the same name
                    // as the field and would shadow it.
                    this@AdsYandex.interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    // Clearing here drops an earlier unshown ad, as in the Google helper; there is
                    // no further fallback.
                    this@AdsYandex.interstitialAd = null
                }
            })
            loadAd(AdRequestConfiguration.Builder(adUnitId).build())
        }
    }

    /** Shows the loaded interstitial once; false when none is loaded. */
    fun showInterstitial(activity: Activity): Boolean {
        val ad = interstitialAd ?: return false
        // Cleared before show, so the same ad is never shown twice.
        interstitialAd = null
        ad.show(activity)
        return true
    }
}
