/*
 * Chooses between the Google and Yandex helpers for each ad format. The banner composable holds
 * the Google banner in a FrameLayout and swaps in a Yandex banner when Google's load fails. The
 * interstitial load falls back to Yandex the same way, and showing tries Google's ad first. Native
 * ads come from Google alone and land in Compose state. Until loadingInterstitial and
 * loadingNatives have finished their loads, showInterstitial shows nothing and the slots stay
 * empty.
 */
package garbedex.minioffice.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import garbedex.minioffice.R
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd

/**
 * The app's ads: Google first, Yandex where Google's load fails. Unit ids come from the strings.
 */
class Ads(
    private val context: Context,
    private val adsGoogle: AdsGoogle,
    private val adsYandex: AdsYandex
) {

    /**
     * Snapshot state, so every NativeAd slot recomposes when an ad is written; a later load
     * replaces the ad in all slots at once.
     */
    private val nativeAd = mutableStateOf<GoogleNativeAd?>(null)

    @Composable
    fun BannerAds() {
        // The FrameLayout is only a holder, so its child can be swapped. onRelease destroys child
        // 0 by whichever type it turns out to be, since after a fallback that child is the Yandex
        // view.
        AndroidView(factory = { viewContext ->
            FrameLayout(viewContext).apply {
                addView(adsGoogle.banner(viewContext, context.getString(R.string.bannerGoogle)) {
                    // Runs on the FrameLayout (the apply receiver), removing the failed Google
                    // view before the Yandex banner is added.
                    removeAllViews()
                    addView(adsYandex.banner(viewContext, context.getString(R.string.bannerYa)))
                })
            }
        }, modifier = Modifier.fillMaxWidth(), onRelease = { layout ->
            (layout.getChildAt(0) as? AdView)?.destroy()
            (layout.getChildAt(0) as? BannerAdView)?.destroy()
        })
    }

    /** An ad slot of the list: the loaded native ad, an empty layout until one is loaded. */
    @Composable
    fun NativeAd() {
        MediumNativeAd(nativeAd.value)
    }

    fun loadingInterstitial(activity: Activity) {
        // The lambda runs only when Google's load fails. Both loads are asynchronous, so an
        // immediate showInterstitial may find nothing loaded.
        adsGoogle.loadInterstitial(activity, context.getString(R.string.interstitialAdGoogle)) {
            adsYandex.loadInterstitial(context.getString(R.string.interstitialAdYa))
        }
    }

    fun showInterstitial(activity: Activity) {
        // Yandex is tried only when Google has no ad loaded. Each show empties its slot, so
        // repeated calls need new loads.
        if (!adsGoogle.showInterstitial(activity)) adsYandex.showInterstitial(activity)
    }

    fun loadingNatives() {
        // Each call sends a new request, and the ad it delivers overwrites the stored one.
        adsGoogle.loadNative(context, context.getString(R.string.nativeAdGoogle)) { nativeAd.value = it }
    }
}
