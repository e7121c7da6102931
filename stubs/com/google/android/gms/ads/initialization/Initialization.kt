// Stand-in for the Google Mobile Ads SDK's initialization types (see ../MobileAds.kt).
package com.google.android.gms.ads.initialization

/**
 * Empty here, unlike the SDK's, which maps each adapter to its status.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
