/*
 * Shows a Google native ad in Compose by inflating a view-binding layout and copying each
 * available asset of the ad into its matching view. When the ad is null nothing is filled, and any
 * null asset is skipped, so that view keeps its layout state.
 */
package garbedex.minioffice.ads

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import garbedex.minioffice.databinding.NativeAdBinding

@Composable
fun MediumNativeAd(ad: NativeAd?) {
    // Binding Native Ad with Layout.xml
    AndroidViewBinding(factory = NativeAdBinding::inflate) {
        ad?.let {
            // Loading Icon
            it.icon?.let { icon ->
                this.adIcon.setImageDrawable(icon.drawable)
            }
            // Loading Headline
            it.headline?.let { headline ->
                this.adHeadline.text = headline
            }
            // Loading Body text
            it.body?.let { body ->
                this.adBody.text = body
            }
            // Loading Media(Image/Video) Content
            if (it.mediaContent != null && it.mediaContent!!.hasVideoContent()){
                // Video wins: the image view is filled only when the media has no video, and then
                // from the first image alone.
                this.adMedia.setMediaContent(it.mediaContent)
                this.adMedia.visibility = View.VISIBLE
            }else if (it.images.isNotEmpty()){
                it.images[0].let { img ->
                    this.adImage.setImageDrawable(img.drawable)
                    this.adImage.visibility = View.VISIBLE
                }
            }
            // Loading CTA button
            it.callToAction?.let { cta ->
                this.adActionButton.text = cta
                // Registering the button as the call-to-action view lets the ad SDK treat taps on
                // it as ad clicks.
                this.nativeadView.callToActionView = this.adActionButton
            }
            // associating layout view to native ad object
            this.nativeadView.setNativeAd(it)
        }
    }
}
