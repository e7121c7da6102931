/*
 * Single activity that first asks the consent manager whether ads may be requested, then shows the
 * Compose navigation with the injected Ads object. Ad SDK start-up (Google, Yandex, then
 * interstitial and native preloads) runs only when consent allows it, and an atomic flag makes a
 * second request a no-op, since it can be reached from both the consent callback and the direct
 * check.
 */
package garbedex.minioffice

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import garbedex.minioffice.ads.Ads
import garbedex.minioffice.ads.GoogleMobileAdsConsentManager
import garbedex.minioffice.navigation.AppNavigation
import garbedex.minioffice.ui.theme.HowToMakeMiniatureSchoolSuppliesTheme

/**
 * Shared log tag.
 */
const val TAG = "aaabbb"

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var ads: Ads

    /**
     * Set the first time initializeMobileAdsSdk runs, so later calls return at once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the ads field during super.onCreate, so it is set before the consent check
        // and the composition below read it.
        super.onCreate(savedInstanceState)
        getConsentStatus()
        setContent {
            // The theme receives the activity as its context, and the navigation gets the activity
            // and the shared Ads instance so screens can show ads.
            HowToMakeMiniatureSchoolSuppliesTheme(context = this) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    val navHostController = rememberNavController()
                    AppNavigation(activity = this, ads = ads, navController = navHostController)
                }
            }
        }
    }

    private fun getConsentStatus() {
        val googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        googleMobileAdsConsentManager.gatherConsent(
            object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
                override fun consentGatheringComplete(error: FormError?) {
                    if (error != null) {
                        Log.d(
                            TAG,
                            "${error.errorCode}: ${error.message}"
                        )
                    }

                    // Consent may have just been granted by the form, so this path also tries to
                    // start the SDKs.
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        initializeMobileAdsSdk()
                    }

                    // When a consent form exists, the options menu is rebuilt so items that depend
                    // on it can be refreshed.
                    if (googleMobileAdsConsentManager.isFormAvailable) {
                        invalidateOptionsMenu()
                    }
                }
            })
        // Consent from an earlier run may already allow ads, so the SDKs start right away without
        // waiting for the callback; the flag keeps the later callback from starting them again.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        Log.i(TAG, "initializeMobileAdsSdk: ")
        isMobileAdsInitializeCalled.set(true)
        // Google's SDK starts first, then Yandex's with an empty completion callback, and the Ads
        // preloads run straight after without waiting for either SDK to finish.
        MobileAds.initialize(this)

        com.yandex.mobile.ads.common.MobileAds.initialize(this) {}

        ads.loadingInterstitial(this)
        ads.loadingNatives()
    }
}
