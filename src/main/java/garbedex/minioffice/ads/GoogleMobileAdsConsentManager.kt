/*
 * Runs the UMP consent flow for one activity. requestConsentInfoUpdate runs first, and
 * loadAndShowConsentFormIfRequired runs only from its success callback. Whichever step ends the
 * flow calls the listener once, with null on success or with the FormError that stopped it.
 * canRequestAds and isFormAvailable read ConsentInformation on every access, so they reflect the
 * state after the latest update.
 */
package garbedex.minioffice.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through the UMP SDK: updates the consent information, then loads and
 * shows the consent form where one is required.
 */
class GoogleMobileAdsConsentManager(private val activity: Activity) {

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isFormAvailable: Boolean
        get() = consentInformation.isConsentFormAvailable

    fun gatherConsent(onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        // Default parameters: no under-age tag and no debug geography.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // When no form is required, UMP calls this listener straight away with a null
                // error, so the listener runs on both paths.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(formError)
                }
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) }
        )
    }
}
