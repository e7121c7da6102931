// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls. No ad network is reached; a load answers on the main looper with a plain ad built from the
// request (its ad unit id), or fails where a test has set MobileAds.loadsFail.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    /** Set by a test: every load then fails with "no fill". */
    @JvmStatic
    var loadsFail = false

    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, listener: OnInitializationCompleteListener? = null) {
        listener?.onInitializationComplete(InitializationStatus())
    }

    internal fun answer(onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post { if (loadsFail) onFailed(LoadAdError(3, "No fill")) else onLoaded() }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

interface MediaContent {
    fun hasVideoContent(): Boolean
}

class AdSize(val width: Int, val height: Int) {
    fun getHeightInPixels(context: Context) = (height * context.resources.displayMetrics.density).toInt()

    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

/** A banner: shows a line naming its ad unit once loaded. */
class AdView(context: Context) : TextView(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
        minHeight = adSize.getHeightInPixels(context)
    }

    fun loadAd(request: AdRequest) = MobileAds.answer({
        text = "Google banner $adUnitId"
        adListener?.onAdLoaded()
    }, { adListener?.onAdFailedToLoad(it) })

    /**
     * Only drops the listener, whereas the SDK's destroy also frees the banner's ad.
     */
    fun destroy() {
        adListener = null
    }
}

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(request: AdRequest) = MobileAds.answer({
        onNativeAdLoaded?.onNativeAdLoaded(NativeAd("Google native ad", adUnitId, "Open"))
    }, { adListener?.onAdFailedToLoad(it) })

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onNativeAdLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}
