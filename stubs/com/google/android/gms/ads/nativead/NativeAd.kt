// Stand-in for the Google Mobile Ads SDK's native ads (see ../MobileAds.kt): a plain ad of texts,
// and the two views a layout binds it into.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class NativeAd(val headline: String?, val body: String?, val callToAction: String?) {
    val icon: Image? = null
    val mediaContent: MediaContent? = null
    val images: List<Image> = emptyList()

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var callToActionView: View? = null
    private var nativeAd: NativeAd? = null

    /**
     * Only keeps the ad, whereas the SDK's setNativeAd also registers the view for clicks and
     * impressions.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var mediaContent: MediaContent? = null

    fun setMediaContent(mediaContent: MediaContent?) {
        this.mediaContent = mediaContent
    }
}
